/*
 * Produces a RewardViewModel per call and hands it a ReadingRepository fetched through thisModule.
 * Like the other ReadingRepository definitions, the view model depends on nothing else.
 */
package com.cyvanex.tellefen

import com.cyvanex.reading.model.ReadingRepository
import com.cyvanex.reading.viewmodel.RewardViewModel
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a

class RewardViewModelDefinition(private val thisModule: org.koin.dsl.context.a) :
    Function1<a, RewardViewModel> {
    override fun invoke(it: a): RewardViewModel {
        // Each invoke yields a distinct view model.
        return RewardViewModel(
            repository = thisModule.c().b().n<ReadingRepository>(
                org.koin.core.instance.c("", ReadingRepository::class, null, ParameterListKt.a())
            )
        )
    }

}
