/*
 * Maps one numeric parameter to a new ExitReaderHint1DialogViewModel and keeps no state of its
 * own.
 */
package com.cyvanex.tellefen

import com.cyvanex.reading.viewmodel.ExitReaderHint1DialogViewModel
import org.koin.core.parameter.a as ParameterList

object ExitReaderHint1DialogViewModelFactory:Function1<ParameterList, ExitReaderHint1DialogViewModel> {
  override operator fun invoke(parameters:ParameterList):ExitReaderHint1DialogViewModel {
    // Any Number is accepted and truncated, so 2.9 becomes 2.
    var hintType:Int = (parameters.a() as Number).toInt()
    return ExitReaderHint1DialogViewModel(hintType)
  }
}
