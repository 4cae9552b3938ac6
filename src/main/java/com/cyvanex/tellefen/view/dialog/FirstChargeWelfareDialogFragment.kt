package com.cyvanex.tellefen.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvanex.tellefen.databinding.FirstChargeWelfareDialogBinding
import com.tellefen.model.user.UserGetFirstChargeBean

/**
 * First-charge welfare pop-up (payment/getFirstCharge) shown from the main screen, and by home's
 * first-charge check through its route.
 */
@Route(path = "/app/FirstChargeWelfare")
class FirstChargeWelfareDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(bean: UserGetFirstChargeBean?): FirstChargeWelfareDialogFragment {
            val fragment = FirstChargeWelfareDialogFragment()
            fragment.arguments = Bundle().apply { putSerializable("firstCharge", bean) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FirstChargeWelfareDialogBinding.inflate(inflater, container, false)
        binding.ivFirstChargeClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
