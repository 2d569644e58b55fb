package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps;

/**
 * One app entry: its name, its store link (a whole URL) and its drawable id.
 */
public class AppModel {
    private String strAppName;
    private String strAppPkgName;
    private int appImage;

    public String getStrAppName() {
        return strAppName;
    }

    public void setStrAppName(String strAppName) {
        this.strAppName = strAppName;
    }

    public String getStrAppPkgName() {
        return strAppPkgName;
    }

    public void setStrAppPkgName(String strAppPkgName) {
        this.strAppPkgName = strAppPkgName;
    }

    public int getAppImage() {
        return appImage;
    }

    public void setAppImage(int appImage) {
        this.appImage = appImage;
    }
}
