/*
 * Creates MemberLimitDiscountsViewModel objects backed by a HomeRepository, following the same
 * pattern as HomeExclusiveViewModelDefinition.
 */
package com.cyvanex.tellefen

import com.tellefen.home.model.HomeRepository
import com.tellefen.home.viewmodel.MemberLimitDiscountsViewModel
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a

class MemberLimitDiscountsViewModelDefinition(private val thisModule: org.koin.dsl.context.a) :
    Function1<a, MemberLimitDiscountsViewModel> {
    override fun invoke(it: a): MemberLimitDiscountsViewModel {
        // The repository argument is passed by name, so its position in the constructor does not
        // matter here.
        return MemberLimitDiscountsViewModel(
            repository = thisModule.c().b().n<HomeRepository>(
                org.koin.core.instance.c("", HomeRepository::class, null, ParameterListKt.a())
            )
        )
    }
}
