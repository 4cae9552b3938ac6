package com.cyvanex.tellefen

import com.cyvanex.usercenter.model.UserCenterRepository
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinContext
import org.koin.core.instance.c
import org.koin.core.parameter.ParameterListKt
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: the manifest's Application sets the app up, and its Koin modules build a repository with its service and DAO. */
@RunWith(RobolectricTestRunner::class)
class ApplicationContextTest {
    @Test
    fun startsAndWiresTheRepositories() {
        assertSame(RuntimeEnvironment.getApplication(), ApplicationContext.context())
        val request = c("", UserCenterRepository::class, null, ParameterListKt.a())
        assertNotNull(KoinContext.get().b().n<UserCenterRepository>(request))
    }
}
