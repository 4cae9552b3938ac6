package com.cyvanex.tellefen;

import androidx.databinding.BindingBuildInfo;

/**
 * This is used to trigger the annotation processor so that a BuildInfo class is generated.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
