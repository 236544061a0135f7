package com.lanvinor.rootva.Model;

/**
 * One service tile on the home screen; icon is a drawable resource id.
 */
public class ServiceModel {
    private String name;
    private int icon;

    public ServiceModel(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
