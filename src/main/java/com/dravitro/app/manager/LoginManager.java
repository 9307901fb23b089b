/*
 * Keeps the signed-in session both in memory and in the local database. The constructor loads the
 * refresh token, access token and expiry time from config rows, and the current member from the
 * member table. login and loginOut then update the fields and those rows together. isLogined
 * decides the session state from the access token and the expiry alone. The single instance is
 * made on the first getIntance call, so the database is read once and later reads come from the
 * fields.
 */
package com.dravitro.app.manager;

import android.text.TextUtils;

import com.dravitro.app.app.LocApplication;
import com.dravitro.app.database.MainDataSource;
import com.dravitro.app.database.dao.ConfigDao;
import com.dravitro.app.database.dao.MemberDao;
import com.dravitro.app.mvp.common.ConfigEntity;
import com.dravitro.app.mvp.login.modle.MemberInfo;
import com.dravitro.app.utils.Logger;

import java.util.List;

public class LoginManager {
    /**
     * volatile lets the double-checked locking in getIntance publish a fully built instance to
     * other threads.
     */
    private static volatile LoginManager instance = null;

    private MemberInfo mMember;

    private String refresh_token;
    private String access_token;
    /**
     * Absolute expiry in epoch milliseconds; it stays 0 when no out_time row exists and is set to
     * 0 by loginOut.
     */
    private long outTime;

    private LoginManager() {
        ConfigDao configDao = MainDataSource.getInstance(LocApplication.getContext()).getConfigDao();
        List<ConfigEntity> configEntities = configDao.getAllConfig();
        for (ConfigEntity configEntity : configEntities) {
            if ("refresh_token".equals(configEntity.getKey())) {
                this.refresh_token = configEntity.getValue();
            }
            if ("access_token".equals(configEntity.getKey())) {
                this.access_token = configEntity.getValue();
            }
            if ("out_time".equals(configEntity.getKey())) {
                // A stored value that is not a number makes parseLong throw NumberFormatException,
                // and construction fails.
                this.outTime = Long.parseLong(configEntity.getValue());
            }
        }

        MemberDao memberDao = MainDataSource.getInstance(LocApplication.getContext()).getMemberDao();
        mMember = memberDao.getCurrentMember();
    }

    public static LoginManager getIntance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public String getToken() {

        // Returns an empty string rather than null when no token was loaded.
        return access_token == null ? "" : access_token;
    }

    public void login(String refresh, String access, long expiration, MemberInfo member) {
        this.refresh_token = refresh;
        this.access_token = access;
        // expiration is in seconds: logging in with 7200 at time T gives outTime = T + 7,200,000
        // ms.
        this.outTime = System.currentTimeMillis() + expiration * 1000;

        ConfigDao configDao = MainDataSource.getInstance(LocApplication.getContext()).getConfigDao();
        configDao.insertConfig(new ConfigEntity("refresh_token", refresh_token));
        configDao.insertConfig(new ConfigEntity("access_token", access_token));
        configDao.insertConfig(new ConfigEntity("out_time", outTime + ""));

        MemberDao memberDao = MainDataSource.getInstance(LocApplication.getContext()).getMemberDao();
        MemberInfo current = memberDao.getCurrentMember();
        // Only a different previous member is set to isCurrent 0, so just the new member stays
        // marked current.
        if (current != null && current.getId() != member.getId()) {
            current.setIsCurrent(0);
            memberDao.updateConfig(current);
        }
        member.setIsCurrent(1);
        memberDao.insertConfig(member);
        mMember = member;
    }

    public void loginOut() {
        this.refresh_token = "";
        this.access_token = "";
        // mMember and the member rows are left unchanged, so getMember still returns the last
        // member after logout.
        this.outTime = 0;

        ConfigDao configDao = MainDataSource.getInstance(LocApplication.getContext()).getConfigDao();
        configDao.updateConfig(new ConfigEntity("refresh_token", refresh_token));
        configDao.updateConfig(new ConfigEntity("access_token", access_token));
        configDao.updateConfig(new ConfigEntity("out_time", outTime + ""));

    }

    public boolean isLogined() {
        Logger.d("why", "isLogined---hasToken=" + !TextUtils.isEmpty(access_token) + "  outTime=" + outTime);
        // Both conditions must hold: a non-empty access token and an expiry not yet passed. After
        // loginOut, the empty token alone makes this false.
        return !TextUtils.isEmpty(access_token) && outTime >= System.currentTimeMillis();
    }


    public MemberInfo getMember() {
        return mMember;
    }

    public void setMember(MemberInfo member) {
        mMember = member;
    }
}
