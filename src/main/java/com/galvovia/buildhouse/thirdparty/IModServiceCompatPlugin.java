/*
 * Reports whether the third-party mod behind a compatibility plugin is available.
 */
package com.galvovia.buildhouse.thirdparty;

public interface IModServiceCompatPlugin {
    boolean isServiceActive();
}
