package com.lanvinor.rootva.Model;

/**
 * One work tile on the home and wallet screens; icon is a drawable resource id.
 */
public class ProjectModel {
    private String name;
    private int icon;

    public ProjectModel(String name, int icon) {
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
