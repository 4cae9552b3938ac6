/*
 * Wraps the account endpoints of LoginService. Each login method builds a parameter map with its
 * own numeric type, converts it with toRequestBody, and returns the NetResult from the shared
 * register call unchanged. The verification-code, phone-check and binding methods follow the same
 * map-then-call pattern. getUserInfo fetches the profile, stores it through MMKVUserManager,
 * broadcasts refresh events, and then fetches and stores conduct data. The WeChat helper chains a
 * token request and a user-info request, and turns any failure into null.
 */
package com.tellefen.login.model

import com.tellefen.model.common.WechatUserInfoResponseBean
import com.tellefen.model.user.LoginInfoBean
import com.tellefen.model.user.UserBindingPhoneBean
import com.tellefen.model.user.UserCheckBindingPhoneBean
import com.tellefen.model.user.UserCheckImageBean
import com.tellefen.model.user.UserLoginEventBean
import com.cyvanex.config.base.BaseRepository
import com.cyvanex.config.global.event.OperationEvent
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.keyvalue.KeyValueMgr
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.config.tool.network.NetResult
import com.cyvanex.config.tool.toRequestBody
import com.cyvanex.usercenter.model.LoginService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class LoginRepository(
    private val service: LoginService,
    private val kvMgr: KeyValueMgr
) : BaseRepository() {

    /**
     * 手机登录
     */
    suspend fun loginByPhone(phone: String?, code: String?): NetResult<LoginInfoBean?> {
        // The register endpoint serves all five login methods; only the type value and the
        // identity fields differ, and null arguments go into the map as they are.
        val map = hashMapOf(
            "type" to 3,
            "phone" to phone,
            "code" to code
        )
        return service.register(map.toRequestBody())
    }

    /**
     * QQ登录
     */
    suspend fun loginByQQ(nickname: String?, img: String?, openid: String?): NetResult<LoginInfoBean?> {
        val map = hashMapOf(
            "type" to 1,
            "nickname" to nickname,
            "headimgurl" to img,
            "openid" to openid
        )
        return service.register(map.toRequestBody())
    }

    /**
     * Google登录
     */
    suspend fun loginByGoogle(nickname: String?, img: String?, openid: String?): NetResult<LoginInfoBean?> {
        val map = hashMapOf(
            "type" to 7,
            "nickname" to nickname,
            "headimgurl" to img,
            "openid" to openid
        )
        return service.register(map.toRequestBody())
    }

    /**
     * 微信登录
     */
    suspend fun loginByWechat(nickname: String?, img: String?, openid: String?, unionId: String?): NetResult<LoginInfoBean?> {
        // Unlike the QQ and Google routes, this one also sends unionid alongside openid.
        val map = hashMapOf(
            "type" to 2,
            "nickname" to nickname,
            "headimgurl" to img,
            "openid" to openid,
            "unionid" to unionId
        )
        return service.register(map.toRequestBody())
    }

    /**
     * 邮箱登录
     */
    suspend fun loginByMail(email: String?, code: String?): NetResult<LoginInfoBean?> {
        val map = hashMapOf(
            "type" to 6,
            "email" to email,
            "code" to code
        )
        return service.register(map.toRequestBody())
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(loginTag:Int) {
        // Any exception other than CancellationException ends the method quietly; cancellation is
        // rethrown so the surrounding coroutine still stops.
        try {
            val data = hashMapOf<String, String>()
            val bean = service.getUserInfo(data.toRequestBody())
            // The profile is saved before any event is posted, so handlers that read
            // MMKVUserManager see the new data. Nothing is saved or posted when source is null.
            withContext(Dispatchers.Main) {
                bean.source?.let {
                    MMKVUserManager.getInstance().saveUserInfo(it)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_USERINFO)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_BOOKSTORE_RECORD)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_USER_ACCOUNTINFO)
                    EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE)
                    // Example: loginTag 2000001 only notifies the charge dialog, and 1 adds
                    // nothing further. 1000007 posts UserLoginEventBean(1000007) and also
                    // REFRESH_VIPHEAD_INFO. Any other value, such as 5, posts only
                    // UserLoginEventBean(5).
                    when (loginTag) {
                        //点击充值项中未登录后,登录成功填充数据展示
                        2000000 -> {
                            OperationEvent.initiateChargeDialogLoginChange(2000000)
                        }
                        2000001 -> {  //点击充值项中未登录后,登录成功填充数据展示
                            OperationEvent.initiateChargeDialogLoginChange(2000001)
                        }
                        2000002 -> {  //点击充值项中未登录后,登录成功填充数据展示
                            OperationEvent.initiateChargeDialogLoginChange(2000002)
                        }
                        1 -> {

                        }
                        else -> {
                            EventBus.getDefault().post(UserLoginEventBean(loginTag))
                            if (loginTag == 1000007) {
                                EventBus.getDefault().post(RefreshEvent.REFRESH_VIPHEAD_INFO)
                            }
                        }
                    }
                    // The conduct fetch switches to IO after all events are posted and runs only
                    // when the profile had a source. Its exceptions are caught here, so they never
                    // reach the outer handler.
                    withContext(Dispatchers.IO) {
                       try {
                           val map = hashMapOf<String,String>()
                           val bean = service.getUserConduct(map.toRequestBody())
                           bean.source?.let {
                               MMKVUserManager.getInstance().saveUserConduct(it)
                           }
                       }catch (e:Exception){

                       }
                    }
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }

    /**
     * 图片校验
     */
    suspend fun getVerificationImg(): NetResult<UserCheckImageBean.SourceBean> {
        return service.checkImage(hashMapOf<String, String>().toRequestBody())
    }

    /**
     * 邮箱验证码
     */
    suspend fun getMailVerificationCode(mail: String?): NetResult<Any> {
        val map = hashMapOf(
            "email" to mail
        )
        return service.sendEmailVoiceCode(map.toRequestBody())
    }

    /**
     * 手机验证码
     */
    suspend fun getPhoneVerificationCode(phone: String?, type: Int): NetResult<Any> {
        // The caller's type value is sent under the key x.
        val map = hashMapOf(
            "phone" to phone,
            "x" to type
        )
        return service.sendPhoneCode(map.toRequestBody())
    }

    /**
     * 验证传递的验证码是否正确
     */
    suspend fun checkPhone(phone: String?, code: String?): NetResult<UserCheckBindingPhoneBean> {
        val map = hashMapOf(
            "phone" to phone,
            "code" to code
        )
        return service.checkCode(map.toRequestBody())
    }

    /**
     * 绑定手机号
     */
    suspend fun bindPhone(phone: String?, code: String?, type: Int,username:String?,img:String?,opid:String?,unionId:String?): NetResult<UserCheckBindingPhoneBean> {
        // Combines the phone and code with the same nickname, avatar, openid and unionid fields
        // the social logins send, and posts them to checkBindingPhone.
        val map = hashMapOf(
            "phone" to phone,
            "code" to code,
            "type" to type,
            "nickname" to username,
            "headimgurl" to img,
            "openid" to opid,
            "unionid" to unionId
        )
        return service.checkBindingPhone(map.toRequestBody())
    }

    suspend fun getWechatUserInfo(code: String?): WechatUserInfoResponseBean? {
        val jsonResponse = try {
            // A null token response or any exception returns null before the second request is
            // made.
            service.getWechatAccessToken("YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET",code,"authorization_code") ?: return null
        }catch (e:Exception){
            return null
        }
        return try {
            // A missing access_token or openid is sent as an empty string rather than ending the
            // call early.
            service.getWechatUserInfo(jsonResponse.access_token?:"",jsonResponse.openid?:"")
        }catch (e:Exception){
            null
        }
    }

    /**
     * 绑定已注册用户的手机
     */
    suspend fun bindUsedPhone(phone: String?, type: Int, username:String?,img:String?,opid:String?,unionId:String?): NetResult<UserBindingPhoneBean> {
        // Sends the same fields as bindPhone except the code, and goes to the service's bindPhone
        // endpoint instead of checkBindingPhone.
        val map = hashMapOf(
            "phone" to phone,
            "type" to type,
            "nickname" to username,
            "headimgurl" to img,
            "openid" to opid,
            "unionid" to unionId
        )
        return service.bindPhone(map.toRequestBody())
    }
}
