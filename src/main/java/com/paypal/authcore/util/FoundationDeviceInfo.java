/*
 * Gathers device, OS, telephony and Google Play services facts for an Android device, keyed off
 * the system services and Build constants. Most values are read once in the constructor into final
 * fields, with telephony integer codes turned into labels through the two static SparseArray
 * tables. Language, locale, user agent, Wi-Fi state and the developer-settings flag are instead
 * read fresh on every getter call. Developer-settings lookup goes through a resolver picked by API
 * level at construction. The country code is the one value callers set later, through
 * setCountryCode.
 */
package com.paypal.authcore.util;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.Locale;
import java.util.Objects;

public class FoundationDeviceInfo {

    /**
     * Filled once at class load by an instance initializer of an anonymous subclass; SIP and NONE
     * both map to "ANDROIDGSM_UNDEFINED", and SIP is only registered from Honeycomb on.
     */
    static private final SparseArray<String> phoneTypeNames = new SparseArray<String>() {{
        put(TelephonyManager.PHONE_TYPE_CDMA, "ANDROIDCDMA_PHONE");
        put(TelephonyManager.PHONE_TYPE_GSM, "ANDROIDGSM_PHONE");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            put(TelephonyManager.PHONE_TYPE_SIP, "ANDROIDGSM_UNDEFINED");
        }

        put(TelephonyManager.PHONE_TYPE_NONE, "ANDROIDGSM_UNDEFINED");
    }};

    /**
     * Entries behind an SDK_INT check are only registered on API levels that define that constant;
     * any network code with no entry makes get return null, which resolveNetworkType turns into
     * "Unknown".
     */
    static private final SparseArray<String> networkTypeNames = new SparseArray<String>() {{
        put(TelephonyManager.NETWORK_TYPE_1xRTT, "1xRTT");
        put(TelephonyManager.NETWORK_TYPE_CDMA, "CDMA");
        put(TelephonyManager.NETWORK_TYPE_EDGE, "EDGE");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            put(TelephonyManager.NETWORK_TYPE_EHRPD, "EHRPD");
        }

        put(TelephonyManager.NETWORK_TYPE_EVDO_0, "EVDO_0");
        put(TelephonyManager.NETWORK_TYPE_EVDO_A, "EVDO_A");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            put(TelephonyManager.NETWORK_TYPE_EVDO_B, "EVDO_B");
        }

        put(TelephonyManager.NETWORK_TYPE_GPRS, "GPRS");
        put(TelephonyManager.NETWORK_TYPE_HSDPA, "HSDPA");
        put(TelephonyManager.NETWORK_TYPE_HSPA, "HSPA");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            put(TelephonyManager.NETWORK_TYPE_HSPAP, "HSPAP");
        }

        put(TelephonyManager.NETWORK_TYPE_HSUPA, "HSUPA");
        put(TelephonyManager.NETWORK_TYPE_IDEN, "IDEN");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            put(TelephonyManager.NETWORK_TYPE_LTE, "LTE");
        }

        put(TelephonyManager.NETWORK_TYPE_UMTS, "UMTS");
        put(TelephonyManager.NETWORK_TYPE_UNKNOWN, "Unknown");
    }};

    /**
     * The application context is kept rather than the one passed in, so a long-lived instance does
     * not hold on to the caller's Activity.
     */
    private final Context appContext;

    private final String id;
    private final int googlePlayServicesVersion;
    private final String os;
    private final String type;
    private final String osVersion;
    private final String name;
    private final String make;
    private final String model;
    private final boolean simulator;
    private final String networkCarrier;
    private final String networkType;
    private final String phoneType;
    /**
     * Starts null and changes only through setCountryCode.
     */
    private String countryCode;
    private WifiManager wifiManager;

    private final DevelopmentSettingsEnabledResolver developmentSettingsResolver;

    public FoundationDeviceInfo(Context context) {
        Objects.requireNonNull(context);

        appContext = context.getApplicationContext();

        // API 17 and up reads Settings.Global, exactly API 16 reads Settings.Secure, and anything
        // older always reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            developmentSettingsResolver = new GlobalSettingsDevelopmentResolver();
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
            developmentSettingsResolver = new SecureSettingsDevelopmentResolver();
        } else {
            developmentSettingsResolver = new PlainDevelopmentSettingsResolver();
        }

        // Used only during construction: the three resolve calls below read carrier, network type
        // and phone type once, so later changes are not seen.
        TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService
                (Context.TELEPHONY_SERVICE);

        wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);

        final ContentResolver contentResolver = context.getContentResolver();

        // Settings.Secure.getString returns null when the key is absent, so getId may return null.
        this.id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);

        this.os = "Android";
        this.type = "Android";
        this.osVersion = Build.VERSION.RELEASE;
        this.name = Build.DEVICE;
        this.make = Build.MANUFACTURER;
        this.model = Build.MODEL;
        this.countryCode = null;
        // Heuristic: true for product "sdk" or "google_sdk", or for any fingerprint containing
        // "generic", e.g. "generic/sdk/...".
        this.simulator = Build.PRODUCT.equals("sdk") ||
                Build.PRODUCT.equals("google_sdk") || Build.FINGERPRINT.contains("generic");
        this.networkCarrier = resolveNetworkCarrier(telephonyManager);
        this.networkType = resolveNetworkType(telephonyManager);
        this.phoneType = resolvePhoneType(telephonyManager);
        this.googlePlayServicesVersion = loadGooglePlayServicesVersion();
    }

    /**
     * A NameNotFoundException yields -1, which lets callers tell a missing GMS package apart from
     * any installed versionCode.
     */
    private int loadGooglePlayServicesVersion() {
        final PackageManager packageManager = appContext.getPackageManager();

        try {
            return packageManager.getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // GMS isn't installed.
            return -1;
        }
    }

    private String resolveNetworkCarrier(TelephonyManager telephonyManager) {
        final String networkCarrierName = telephonyManager.getNetworkOperatorName();

        // A null or empty operator name becomes "Unknown", so getNetworkCarrier never returns null
        // or an empty string.
        if (TextUtils.isEmpty(networkCarrierName)) {
            return "Unknown";
        } else {
            return networkCarrierName;
        }
    }

    private String resolveNetworkType(TelephonyManager telephonyManager) {
        // SparseArray.get returns null for an unmapped code, and TextUtils.isEmpty treats null as
        // empty, so unknown codes fall through to "Unknown".
        final String networkType = networkTypeNames.get(telephonyManager.getNetworkType());

        if (TextUtils.isEmpty(networkType)) {
            return "Unknown";
        } else {
            return networkType;
        }
    }

    private String resolvePhoneType(TelephonyManager telephonyManager) {
        final String phoneType = phoneTypeNames.get(telephonyManager.getPhoneType());

        // An unmapped phone type gets the same label as NONE and SIP.
        if (TextUtils.isEmpty(phoneType)) {
            return "ANDROIDGSM_UNDEFINED";
        } else {
            return phoneType;
        }
    }


    public String getId() {
        return id;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getGooglePlayServicesVersion() {
        return googlePlayServicesVersion;
    }

    /**
     * Read on every call, so this follows the current default locale: for en_US this returns "en"
     * and getLocale returns "en_US".
     */
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getLocale() {
        return Locale.getDefault().toString();
    }

    public String getName() {
        return name;
    }

    public String getNetworkCarrier() {
        return networkCarrier;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getType() {
        return type;
    }

    /**
     * Reads the "http.agent" system property on each call; the result is null if that property is
     * unset.
     */
    public String getUserAgent() {
        return System.getProperty("http.agent");
    }

    /**
     * Delegates on every call, so the result follows the current system setting rather than the
     * value at construction.
     */
    public boolean isDevelopmentSettingsEnabled() {
        return developmentSettingsResolver.isDevelopmentSettingsEnabled(appContext);
    }

    public boolean isSimulator() {
        return simulator;
    }

    /**
     * Null-guarded because no Wi-Fi service may be available; otherwise it asks the service for
     * its live state each time.
     */
    public boolean isWifiEnabled() {
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public void setCountryCode(final String countryCode) {
        // A null argument is ignored, so once set the code can only move to another non-null
        // value: "US", then null, leaves "US"; then "GB" gives "GB".
        if (countryCode != null) { // do not override with null values
            if (this.countryCode == null || this.countryCode != null && !this.countryCode.equals(countryCode)) {
                this.countryCode = countryCode;
            }
        }
    }

    /**
     * Strategy for reading the developer-options flag; the outer constructor picks one
     * implementation per API level.
     */
    public interface DevelopmentSettingsEnabledResolver {
        boolean isDevelopmentSettingsEnabled(Context context);
    }

    /**
     * Used below API 16, where neither settings key is read, so it always answers false.
     */
    public class PlainDevelopmentSettingsResolver implements DevelopmentSettingsEnabledResolver {
        private PlainDevelopmentSettingsResolver() {
        }

        @Override
        public boolean isDevelopmentSettingsEnabled(Context context) {
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public class SecureSettingsDevelopmentResolver implements DevelopmentSettingsEnabledResolver {
        private SecureSettingsDevelopmentResolver() {
        }

        @Override
        public boolean isDevelopmentSettingsEnabled(Context context) {
            final ContentResolver cr = context.getContentResolver();
            // A missing key falls back to 0 and reads as false; any non-zero stored value reads as
            // true.
            return Settings.Secure.getInt(cr, Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public class GlobalSettingsDevelopmentResolver implements DevelopmentSettingsEnabledResolver {
        private GlobalSettingsDevelopmentResolver() {
        }

        @Override
        public boolean isDevelopmentSettingsEnabled(Context context) {
            final ContentResolver cr = context.getContentResolver();
            // Same rule as the Secure variant, but read from Settings.Global, which the
            // constructor only selects on API 17 and up.
            return Settings.Global.getInt(cr, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        }
    }

}
