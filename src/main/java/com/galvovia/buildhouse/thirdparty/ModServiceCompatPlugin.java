/*
 * Base for compatibility plugins that check once, at construction, whether a class of another mod
 * can be loaded, then keep returning that answer.
 */
package com.galvovia.buildhouse.thirdparty;

public abstract class ModServiceCompatPlugin implements IModServiceCompatPlugin {

    private final boolean serviceActive;

    protected ModServiceCompatPlugin(String classReference) {
        this.serviceActive = ThirdPartyUtils.isModActive(classReference);
    }

    @Override
    public boolean isServiceActive() {
        return serviceActive;
    }
}
