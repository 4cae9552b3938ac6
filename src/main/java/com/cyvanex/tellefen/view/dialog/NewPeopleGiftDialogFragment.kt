/*
 * Offers the new-user gift bag. The states value given to newInstance is kept in the arguments and
 * read only after a successful claim, when it is posted in a NewPeopleEvent. A tap from a visitor
 * starts login and leaves the dialog open; a tap from a logged-in user sends the claim request.
 * The request's subscriptions go into comp, which onDestroy disposes.
 */
package com.cyvanex.tellefen.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.cyvanex.config.tool.NewPeopleEvent
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.tellefen.commonlib.network.Environment
import com.cyvanex.tellefen.commonlib.network.user.UserHttpClient
import com.cyvanex.tellefen.databinding.NewPeopleGiftDialogBinding
import com.tellefen.common.network.SubscriberListener
import com.tellefen.common.utils.ToastUtils
import com.tellefen.login.flash.startFlashOrSimpleLogin

import io.reactivex.internal.disposables.ListCompositeDisposable
import org.greenrobot.eventbus.EventBus

/**
 * New-user gift pop-up shown from the main screen; states picks the gift (0, 1 or 2).
 * Its claim button logs a visitor in ("newPeople"); a logged-in user claims the bag, and the gift's
 * states goes to the main screens' benefits dialog through NewPeopleEvent.
 */
class NewPeopleGiftDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(states: Int): NewPeopleGiftDialogFragment {
            val fragment = NewPeopleGiftDialogFragment()
            // Kept in the arguments so the value survives the fragment being recreated.
            fragment.arguments = Bundle().apply { putInt("states", states) }
            return fragment
        }
    }

    /**
     * Collects the claim request's subscriptions so that onDestroy can dispose them together.
     */
    private val comp = ListCompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NewPeopleGiftDialogBinding.inflate(inflater, container, false)
        binding.ivNewPeopleClose.setOnClickListener { dismiss() }
        binding.vGetCurrencyBtn.setOnClickListener {
            if (!UserUtils.isLogin()) {
                // Only starts login; after logging in the user must tap again to claim the bag.
                startFlashOrSimpleLogin(requireContext(), "newPeople")
            } else {
                UserHttpClient.getInstance().userGetGiftBag(requireContext(), comp, object : SubscriberListener<Any> {
                    override fun onSuccessful(result: Any?, httpFlag: Int, parm: MutableMap<String, String>?) {
                        // If the arguments are gone, status is null rather than a gift state.
                        EventBus.getDefault().post(NewPeopleEvent().apply { status = arguments?.getInt("states") })
                        // Allowing state loss lets the dismiss go through even when the reply
                        // arrives after the fragment's state was saved, where dismiss() would
                        // throw.
                        dismissAllowingStateLoss()
                    }

                    override fun onFail(errMsg: String?, httpFlag: Int, parm: MutableMap<String, String>?) {
                        // The dialog stays open on failure, so the user can tap again to retry.
                        ToastUtils.showShort(errMsg)
                    }
                }, Environment.USER_GET_GIFT_BAG)
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        // Disposes the subscriptions before the fragment is torn down.
        comp.dispose()
        super.onDestroy()
    }
}
