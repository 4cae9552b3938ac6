// Stands in for PayPal's checkout SDK (com.paypal.pyplcheckout): the pay sheet's home page; nothing shows it here, and it holds no view.
package com.paypal.pyplcheckout.home.view.fragments

import androidx.fragment.app.Fragment
import com.paypal.pyplcheckout.di.viewmodel.CustomViewModelFactory

class HomeFragment : Fragment() {
    lateinit var factory: CustomViewModelFactory
}
