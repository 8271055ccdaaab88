package com.alnevel.library.jetpack.base

/**
 * ViewModel of the privacy setting screen, which sends no request of its own.
 */
class PrivacySettingViewModel : BaseViewModel()
