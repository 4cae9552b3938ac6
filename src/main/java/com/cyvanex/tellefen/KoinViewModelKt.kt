/*
 * Holds a single function-typed value, viewModelDefinitions, which does nothing until a caller
 * passes it a module context. When invoked, it takes the collection returned by that context's b()
 * and appends one BeanDefinition per view model class, in the order written. Every entry passes
 * the same empty name, kind a.Factory, isEager false and allowOverride false, and differs only in
 * the class key and the code that builds the instance. That builder takes one of three forms: a
 * definition object constructed here with appModule, a value referenced without construction, or
 * an inline lambda that builds the view model from a value obtained through appModule with a
 * HomeRepository key.
 */
package com.cyvanex.tellefen

import com.tellefen.home.model.HomeRepository
import com.tellefen.home.viewmodel.BookStoreRankingViewModel
import com.tellefen.home.viewmodel.BookStoreSortViewModel
import com.tellefen.home.viewmodel.BookStoreViewModel
import com.tellefen.home.viewmodel.HomeMoudulesViewModel
import com.tellefen.home.viewmodel.BookDetailsCommentViewModel
import com.tellefen.home.viewmodel.BookStoreSortContentViewModel
import com.tellefen.home.viewmodel.HomeExclusiveViewModel
import com.tellefen.home.viewmodel.HomeViewModel
import com.tellefen.home.viewmodel.ListenAiViewModel
import com.tellefen.home.viewmodel.MemberLimitDiscountsViewModel
import com.tellefen.home.viewmodel.SplashViewModel
import com.tellefen.login.viewmodel.LoginViewModel
import com.tellefen.login.viewmodel.VerifyPuzzleDialogViewModel
import com.tellefen.usercenter.viewmodel.ActivitiesViewModel
import com.tellefen.usercenter.viewmodel.LimitedTimePreferentialViewModel
import com.tellefen.usercenter.viewmodel.MyProfitViewModel
import com.tellefen.usercenter.viewmodel.UserPreferenceChoiceViewModel
import com.tellefen.usercenter.viewmodel.UserSexChoiceViewModel
import com.tellefen.usercenter.viewmodel.UserYearChoiceViewModel
import com.cyvanex.config.dialog.viewmodel.ConfirmDialogViewModel
import com.cyvanex.config.dialog.viewmodel.NotifyDialogViewModel
import com.cyvanex.config.dialog.viewmodel.PictureOnlyViewModel
import com.cyvanex.config.dialog.viewmodel.SelectDialogViewModel
import com.cyvanex.config.dialog.viewmodel.SingleDialogViewModel
import com.cyvanex.reading.viewmodel.AddBookshelfDialogViewModel
import com.cyvanex.reading.viewmodel.BookBlindBoxViewModel
import com.cyvanex.reading.viewmodel.BookCurrencyPrepaidViewModel
import com.cyvanex.reading.viewmodel.ExitReaderHint1DialogViewModel
import com.cyvanex.reading.viewmodel.FinishReaderDialogViewModel
import com.cyvanex.reading.viewmodel.ParagraphCommentViewModel
import com.cyvanex.reading.viewmodel.PersonalRecommendViewModel
import com.cyvanex.reading.viewmodel.ReadingViewModel
import com.cyvanex.reading.viewmodel.RewardViewModel
import com.cyvanex.reading.viewmodel.ShareUserViewModel

import org.koin.core.instance.c
import org.koin.dsl.definition.a
import org.koin.dsl.definition.BeanDefinition

// Registers every view model as a factory definition in the given module context.
internal val viewModelDefinitions: (org.koin.dsl.context.a) -> Unit = { appModule ->
    appModule.b().apply {

        // Like most builders below, SplashViewModelFactory is constructed with appModule while
        // this outer lambda runs, so the module context is captured at registration time rather
        // than when an instance is later requested.
        add(
            BeanDefinition("", SplashViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = SplashViewModelFactory(appModule)
            )
        )

        // appModule is the only input this builder receives here, so anything HomeViewModelFactory
        // needs must be reachable from it or from outside this registration.
        add(
            BeanDefinition("", HomeViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = HomeViewModelFactory(appModule)
            )
        )

        // From here on, many builder types end in Definition rather than Factory, but they are
        // handed to the definition parameter in exactly the same way, so the suffix makes no
        // difference to this registration.
        add(
            BeanDefinition("", ListenAiViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = ListenAiViewModelDefinition(appModule)
            )
        )

        add(
            BeanDefinition("", BookDetailsCommentViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = BookDetailsCommentViewModelDefinition(appModule)
            )
        )

        add(
            BeanDefinition("", HomeExclusiveViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = HomeExclusiveViewModelDefinition(appModule)
            )
        )

        // This entry and the three after it use a trailing lambda instead of a builder object.
        // Their construction logic lives here, and each call of the lambda rebuilds the lookup key
        // and evaluates the appModule chain afresh.
        add(
            BeanDefinition("", BookStoreViewModel::class, kind = a.Factory, isEager = false, allowOverride = false
            ) {
                // The key passed to n is built from an empty name, HomeRepository::class, null and
                // a fresh org.koin.core.parameter.a instance, and the result becomes the view
                // model's only constructor argument. The same key appears in all four lambdas, so
                // any change to it must be made in each one.
                BookStoreViewModel(
                    appModule.c().b().n(c("", HomeRepository::class, null, org.koin.core.parameter.a()))
                )
            }
        )

        // Identical to the BookStoreViewModel entry apart from the class key and the constructor
        // called.
        add(
            BeanDefinition("", HomeMoudulesViewModel::class, kind = a.Factory, isEager = false, allowOverride = false
            ) {
                HomeMoudulesViewModel(
                    appModule.c().b().n(c("", HomeRepository::class, null, org.koin.core.parameter.a()))
                )
            }
        )

        // This view model also takes only the HomeRepository value, so the store, module, ranking
        // and sort view models all receive one obtained through the same key.
        add(
            BeanDefinition("", BookStoreRankingViewModel::class, kind = a.Factory, isEager = false, allowOverride = false
            ) {
                BookStoreRankingViewModel(
                    appModule.c().b().n(c("", HomeRepository::class, null, org.koin.core.parameter.a()))
                )
            }
        )

        // Last of the four inline entries; the sort-content entry that follows goes back to a
        // builder object.
        add(
            BeanDefinition("", BookStoreSortViewModel::class, kind = a.Factory, isEager = false, allowOverride = false
            ) {
                BookStoreSortViewModel(
                    appModule.c().b().n(c("", HomeRepository::class, null, org.koin.core.parameter.a()))
                )
            }
        )

        add(
            BeanDefinition("", BookStoreSortContentViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = BookStoreSortContentViewModelFactory(appModule)
            )
        )

        // The login view models come from a separate package but are added to the same collection
        // with the same fixed arguments.
        add(
            BeanDefinition("", LoginViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = LoginViewModelFactory(appModule)
            )
        )

        add(
            BeanDefinition("", VerifyPuzzleDialogViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = VerifyPuzzleDialogViewModelFactory(appModule)
            )
        )

        add(
            BeanDefinition("", UserSexChoiceViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = UserSexChoiceViewModelFactory(appModule)
            )
        )

        add(
            BeanDefinition("", UserYearChoiceViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = UserYearChoiceViewModelFactory(appModule)
            )
        )

        add(
            BeanDefinition("", UserPreferenceChoiceViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = UserPreferenceChoiceViewModelFactory(appModule)
            )
        )

        add(
            BeanDefinition("", ReadingViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = ReadingViewModelFactory(appModule)
            )
        )

        add(
            BeanDefinition("", PersonalRecommendViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = PersonalRecommendViewModelFactory(appModule)
            )
        )

        // ExitReaderHint1DialogViewModelFactory is passed without parentheses or appModule, so
        // this definition keeps one existing builder value and gets no module context from this
        // code.
        add(
            BeanDefinition("", ExitReaderHint1DialogViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = ExitReaderHint1DialogViewModelFactory
            )
        )

        add(
            BeanDefinition("", AddBookshelfDialogViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = AddBookshelfDialogViewModelFactory(appModule)
            )
        )

        // Unlike the exit-hint dialog, FinishReaderDialogViewModel gets a builder constructed with
        // appModule.
        add(
            BeanDefinition("", FinishReaderDialogViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = FinishReaderDialogViewModelDefinition(appModule)
            )
        )

        add(
            BeanDefinition("", ShareUserViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = ShareUserViewModelDefinition(appModule)
            )
        )

        add(
            BeanDefinition("", RewardViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = RewardViewModelDefinition(appModule)
            )
        )

        add(
            BeanDefinition("", ParagraphCommentViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = ParagraphCommentViewModelDefinition(appModule)
            )
        )

        add(
            BeanDefinition("", BookCurrencyPrepaidViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = BookCurrencyPrepaidViewModelDefinition(appModule)
            )
        )

        add(
            BeanDefinition("", BookBlindBoxViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = BookBlindBoxViewModelDefinition(appModule)
            )
        )

        // The user-center entries resume here and keep the appModule-constructed builder pattern
        // through LimitedTimePreferentialViewModel.
        add(
            BeanDefinition("", MyProfitViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = MyProfitViewModelDefinition(appModule)
            )
        )

        add(
            BeanDefinition("", ActivitiesViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = ActivitiesViewModelDefinition(appModule)
            )
        )

        add(
            BeanDefinition("", LimitedTimePreferentialViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = LimitedTimePreferentialViewModelDefinition(appModule)
            )
        )

        // This entry and the four after it, the config dialog view models, likewise pass builder
        // values that are referenced without construction and never receive appModule.
        add(
            BeanDefinition("", SingleDialogViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = SingleDialogViewModelDefinition
            )
        )

        add(
            BeanDefinition("", SelectDialogViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = SelectDialogViewModelDefinition
            )
        )

        add(
            BeanDefinition("", ConfirmDialogViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = ConfirmDialogViewModelDefinition
            )
        )

        add(
            BeanDefinition("", PictureOnlyViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = PictureOnlyViewModelDefinition
            )
        )

        add(
            BeanDefinition("", NotifyDialogViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = NotifyDialogViewModelDefinition
            )
        )

        // MemberLimitDiscountsViewModel is imported from the home package but added last, after
        // the dialog entries; its builder takes appModule again.
        add(
            BeanDefinition("", MemberLimitDiscountsViewModel::class, kind = a.Factory, isEager = false, allowOverride = false,
                definition = MemberLimitDiscountsViewModelDefinition(appModule)
            )
        )

    }
}
