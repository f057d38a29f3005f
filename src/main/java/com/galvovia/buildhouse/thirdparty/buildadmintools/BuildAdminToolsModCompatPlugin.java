/*
 * Detects the BuildAdminTools mod through the presence of its main class.
 */
package com.galvovia.buildhouse.thirdparty.buildadmintools;

import com.galvovia.buildhouse.thirdparty.IModServiceCompatPlugin;
import com.galvovia.buildhouse.thirdparty.ModServiceCompatPlugin;

public class BuildAdminToolsModCompatPlugin extends ModServiceCompatPlugin {

    /**
     * Shared instance; the class check runs once, when this class is initialised.
     */
    public static final IModServiceCompatPlugin Instance = new BuildAdminToolsModCompatPlugin();

    public BuildAdminToolsModCompatPlugin() {
        super("com.galvovia.buildadmintools.BuildAdminTools");
    }
}
