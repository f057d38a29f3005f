/*
 * Keys for CapsuleItemProperty's map, each carrying a lowercase string that getProp returns.
 */
package com.galvovia.buildhouse.item.capsule;

public enum CapsuleItemPropertyType
{
    COOLDOWN         ("cooldown"),
    LABEL            ("label"),
    DESCRIPTION      ("description"),
    ITEM_PROPERTIES  ("item_properties"),
    ;

    private final String prop;

    CapsuleItemPropertyType( String prop )
    {
        this.prop = prop;
    }

    public String getProp() { return prop; }
}
