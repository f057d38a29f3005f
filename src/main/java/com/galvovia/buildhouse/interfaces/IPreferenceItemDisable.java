/*
 * Contract for objects that name the PreferenceTagName tied to disabling them.
 */
package com.galvovia.buildhouse.interfaces;

import com.galvovia.buildhouse.core.configuration.PreferenceTagName;

public interface IPreferenceItemDisable {
    PreferenceTagName disablePreferenceTag();
}
