package com.cyvanex.tellefen.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.cyvanex.tellefen.databinding.NewPeopleGiftDialogBinding

/**
 * New-user gift pop-up shown from the main screen; states picks the gift (0, 1 or 2).
 */
class NewPeopleGiftDialogFragment : DialogFragment() {
    companion object {
        fun newInstance(states: Int): NewPeopleGiftDialogFragment {
            val fragment = NewPeopleGiftDialogFragment()
            fragment.arguments = Bundle().apply { putInt("states", states) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NewPeopleGiftDialogBinding.inflate(inflater, container, false)
        binding.ivNewPeopleClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
