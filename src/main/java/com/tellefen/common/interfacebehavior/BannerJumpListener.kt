package com.tellefen.common.interfacebehavior

/**
 * The screen a banner jump starts from; BannerJumpUtils takes it, and every caller passes none.
 */
interface BannerJumpListener
