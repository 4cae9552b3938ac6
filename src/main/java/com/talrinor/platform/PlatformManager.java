/*
 * Wraps the native methods of NativeCryptoUtils behind one shared instance. The static block loads
 * the native library and clears enable if that fails. Every wrapper except initMobileCert also
 * needs CommonTools.isAvailable(context) to be true. When a check fails, a wrapper returns the
 * fixed fallback, either the bytes of "22222" or the int 22222, so callers must tell that value
 * apart from real native output. The constructor calls initMobileCert, so the native init runs
 * each time an instance is created, which through getInstance is normally once.
 */
package com.talrinor.platform;

import android.content.Context;

import com.selroza.tools.CommonTools;

public class PlatformManager {
    /**
     * Cleared by the static block if the library fails to load. The field is public and not final,
     * so other code can also switch every wrapper to its fallback.
     */
    public static boolean enable = true;
    /**
     * Set once by getInstance, so the Context of the first caller is the one kept for all later
     * callers.
     */
    public static PlatformManager instance;
    public static final Object lock = new Object();
    /**
     * mode, state and version are set by the static block and never read in this class. Methods
     * named mode use their parameter instead.
     */
    public static int mode = 0;
    public static int state = 0;
    public static int version = 0;
    public final Context context;
    public final NativeCryptoUtils nativeUtils;

    public PlatformManager(Context context) {
        this.context = context;
        this.nativeUtils = new NativeCryptoUtils(context);
        // Runs the native certificate init during construction, and its returned bytes are
        // dropped.
        initMobileCert(context);
    }

    public static PlatformManager getInstance(Context context) {
        // Double-checked: the outer test skips the lock once the instance exists, and the inner
        // test stops a second build when two threads both pass the outer test.
        if (instance == null)
            synchronized (lock) {
                if (instance == null) {
                    instance = new PlatformManager(context);
                }
                return instance;
            }
        return instance;
    }

    public byte[] getPatternLockPlainPassword(byte[] content, int mode) {
        // Here mode is the parameter, which hides the static field of the same name.
        boolean mounted = (enable) && (CommonTools.isAvailable(context));
        byte[] passData;
        if (mounted) {
            passData = NativeCryptoUtils.NativeGetPatternLockPlainPwd(content, mode);
        } else {
            // This fallback is used when the library did not load or CommonTools reports the
            // context as unavailable.
            passData = "22222".getBytes();
        }
        return passData;
    }

    public byte[] getPatternLockPassword(byte[] content, int mode) {
        boolean mounted = (enable) && (CommonTools.isAvailable(context));
        byte[] passData;
        if (mounted) {
            passData = NativeCryptoUtils.NativeGetPatternLockPwd(content, mode);
        } else {
            passData = "22222".getBytes();
        }
        return passData;
    }

    public byte[] clearAllChars(long encodeId) {
        boolean bool = enable;
        if ((bool) && (CommonTools.isAvailable(this.context))) {
            return NativeCryptoUtils.NativeDeleteAllChar(encodeId);
        }
        return "22222".getBytes();
    }

    public byte[] getCryptoInputData(long encodeId, byte[] data) {
        if ((enable) && (CommonTools.isAvailable(this.context))) {
            return NativeCryptoUtils.NativeGetCryptoInputData(encodeId, data);
        }
        return "22222".getBytes();
    }

    public byte[] getCryptoInputDataDegrade(long encodeId, byte[] data) {
        if ((enable) && (CommonTools.isAvailable(this.context))) {
            return NativeCryptoUtils.NativeGetCryptoInputDataDegrade(encodeId, data);
        }
        return "22222".getBytes();
    }

    public int getInputDataLength(long encodeId) {
        if ((enable) && (CommonTools.isAvailable(this.context))) {
            return NativeCryptoUtils.NativeGetInputDataLen(encodeId);
        }
        return 22222;
    }

    public byte[] initMobileCert(Context context) {
        // Checks only enable and not CommonTools.isAvailable, unlike the other wrappers.
        if (enable) {
            return NativeCryptoUtils.NativeMobileCertInit(context);
        }
        return "22222".getBytes();
    }

    public int setCryptoAlgorithm(long encodeId, int algorithm) {
        if ((enable) && (CommonTools.isAvailable(this.context))) {
            return NativeCryptoUtils.NativeSetCryptoAlgorithm(encodeId, algorithm);
        }
        return 22222;
    }

    public int setMd5Attach(long encodeId, int md5Attach) {
        boolean mounted = (enable) && (CommonTools.isAvailable(this.context));
        return mounted ? NativeCryptoUtils.NativeSetMD5Attach(encodeId, md5Attach) : 22222;
    }

    static {
        // Catching Throwable means an UnsatisfiedLinkError from a missing library leaves the class
        // loaded and usable, with enable set to false.
        try {
            System.loadLibrary("TalrinorCryptoLib");
        } catch (Throwable e) {
            enable = false;
        }
        // These values are assigned whether or not the library loaded.
        version = 269184;
        mode = 1;
        state = 0;
    }
}
