/*
 * Builds a FinishReaderDialogViewModel from two sources: a UserSurplusReadTimeBean taken from the
 * invocation parameters and a ReadingRepository obtained from thisModule. It is the only
 * definition here that mixes caller input with a module dependency.
 */
package com.cyvanex.tellefen

import com.tellefen.model.user.UserSurplusReadTimeBean
import com.cyvanex.reading.model.ReadingRepository
import com.cyvanex.reading.viewmodel.FinishReaderDialogViewModel
import org.koin.core.parameter.ParameterListKt
import org.koin.core.parameter.a

class FinishReaderDialogViewModelDefinition(private val thisModule: org.koin.dsl.context.a) :
    Function1<a, FinishReaderDialogViewModel> {
    override fun invoke(it: a): FinishReaderDialogViewModel {
        return FinishReaderDialogViewModel(
            bean = it.a<UserSurplusReadTimeBean>(),
            repository = thisModule.c().b().n<ReadingRepository>(
                org.koin.core.instance.c("", ReadingRepository::class, null, ParameterListKt.a())
            )
        )
    }
}
