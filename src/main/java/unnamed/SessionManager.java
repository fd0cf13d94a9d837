/*
 * Reads and writes the session in one private SharedPreferences file named "session": user
 * identity, registration, terms acceptance, server addresses and URLs, the current room and the
 * last call's outcome. Getters read straight from the preferences with a fixed default. Setters go
 * through one shared editor and apply each change at once, so a later getter over the same file
 * sees it. The server-info URL and the app version come from resources and the package manager
 * instead of the file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.talrira.tworandomvideocall.R;

/**
 * The user's session and the server settings the screens share, kept in SharedPreferences.
 */
public class SessionManager {
    private static final String PREF_NAME = "session";

    /**
     * Kept for resource strings and package info as well as for opening the preferences.
     */
    private final Context context;
    private final SharedPreferences pref;
    /**
     * One editor is reused by every setter. init() replaces it, and the constructor calls init()
     * so no setter meets a null editor.
     */
    private SharedPreferences.Editor editor;

    public SessionManager(Context context) {
        this.context = context;
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        init();
    }

    public void init() {
        editor = pref.edit();
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * getter right after sees the new value. A failed disk write is not reported back.
     */
    private void put(String key, String value) {
        editor.putString(key, value).apply();
    }

    /** The app mode: "0", "2" and "3" open the main screens. */
    public String getStatus() {
        return pref.getString("status", "0");
    }

    public String getUserId() {
        return pref.getString("user_id", "");
    }

    public void setUserId(String userId) {
        put("user_id", userId);
    }

    public boolean isRegistered() {
        return pref.getBoolean("registered", false);
    }

    public void setRegistered(boolean registered) {
        // Goes to the editor directly because put only stores strings.
        editor.putBoolean("registered", registered).apply();
    }

    public String getTermsAccepted() {
        // Stored and returned as text, with the string "false" as default rather than a boolean.
        return pref.getString("terms_accepted", "false");
    }

    public void setTermsAccepted(String accepted) {
        put("terms_accepted", accepted);
    }

    public void setNickname(String nickname) {
        put("nickname", nickname);
    }

    public void setLoginType(String loginType) {
        put("login_type", loginType);
    }

    public void setProfilePic(String profilePic) {
        put("profile_pic", profilePic);
    }

    public String getForceDownload() {
        return pref.getString("force_download", "");
    }

    public void setForceDownload(String forceDownload) {
        put("force_download", forceDownload);
    }

    public String getRtcServerUrl() {
        return pref.getString("rtc_server_url", "");
    }

    public void setRtcServerUrl(String url) {
        put("rtc_server_url", url);
    }

    public String getWebSocketUrl() {
        return pref.getString("web_socket_url", "");
    }

    public void setWebSocketUrl(String url) {
        put("web_socket_url", url);
    }

    public void setS3WebUrl(String url) {
        put("s3_web_url", url);
    }

    public void setCertificateDownloadFlag(String flag) {
        put("certificate_download_flag", flag);
    }

    public void setCertificateDownloadPath(String path) {
        put("certificate_download_path", path);
    }

    /** The socket server as "URL:PORT", from the server-info reply. */
    public String getServerAddress() {
        return pref.getString("server_address", "");
    }

    public void setServerAddress(String address) {
        put("server_address", address);
    }

    /** The server-info endpoint, derived from the server_base_url setting. */
    public String getServerConfigUrl() {
        // The two resource strings are joined with nothing between them. For example, a base of
        // "base/" and a path of "info" give "base/info".
        return context.getString(R.string.server_base_url) + context.getString(R.string.server_info_path);
    }

    public int getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Reads the app's own package info. A failed lookup is turned into an unchecked
            // IllegalStateException that carries the cause.
            throw new IllegalStateException(e);
        }
    }

    /** Nothing writes it, so it stays "" and no update is offered. */
    public String getLatestVersion() {
        return pref.getString("latest_version", "");
    }

    public String getCurrentRoom() {
        return pref.getString("current_room", "");
    }

    public void setCurrentRoom(String room) {
        put("current_room", room);
    }

    /** Written by the call screen when a call ends: "0" means no call took place. */
    public String getCallStatus() {
        return pref.getString("call_status", "0");
    }

    public void setCallStatus(String callStatus) {
        put("call_status", callStatus);
    }

    public String getCalleeId() {
        return pref.getString("callee_id", "");
    }

    public void setCalleeId(String calleeId) {
        put("callee_id", calleeId);
    }
}
