/*
 * Holds a capsule's settings in a type-keyed map that starts with the shared default
 * Item.Properties under ITEM_PROPERTIES. addProperty keeps the first value for a key and ignores
 * later ones, while replaceProperty overwrites or adds. The getters return null for absent keys
 * and cast stored values to the requested type.
 */
package com.galvovia.buildhouse.item.capsule;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public final class CapsuleItemProperty
{
    private static final Item.Properties properties = new Item.Properties()
            .m_41497_( Rarity.COMMON )
            .m_41487_( 64 )
            .m_41486_();

    private final Map<CapsuleItemPropertyType, Object> mapProperties;

    public CapsuleItemProperty()
    {
        // Every instance is seeded with the same static properties object, so a capsule needs
        // replaceProperty, not addProperty, to get its own.
        mapProperties = new HashMap<>()
        {{
            put( CapsuleItemPropertyType.ITEM_PROPERTIES, properties );
        }};
    }

    public CapsuleItemProperty addProperty( CapsuleItemPropertyType type, Object value )
    {
        // For example, addProperty(COOLDOWN, 2) followed by addProperty(COOLDOWN, 5) leaves 2.
        if ( ! mapProperties.containsKey( type ) )
            mapProperties.put( type, value );
        return this;
    }

    public CapsuleItemProperty replaceProperty( CapsuleItemPropertyType type, Object value )
    {
        if ( mapProperties.containsKey( type ) )
            mapProperties.replace( type, value );
        else
            addProperty( type, value );
        return this;
    }

    public Object get( CapsuleItemPropertyType type )
    {
        Object value = null;
        if ( mapProperties.containsKey( type ) )
            value =  mapProperties.get( type );
        return value;
    }

    public Integer getIntProperty( CapsuleItemPropertyType type )
    {
        Integer value = null;
        if ( mapProperties.containsKey( type ) )
            value =  (Integer) mapProperties.get( type );
        return value;
    }

    public String getStringProperty( CapsuleItemPropertyType type )
    {
        String value = null;
        if ( mapProperties.containsKey( type ) )
            value = (String) mapProperties.get( type );
        return value;
    }

    /**
     * The unchecked cast does nothing at run time, so a wrong T surfaces as a ClassCastException
     * where the caller uses the result.
     */
    public <T> T getTypeProperty( CapsuleItemPropertyType propertyType )
    {
        T value = null;
        if ( mapProperties.containsKey( propertyType ) )
            value = (T) mapProperties.get( propertyType );
        return value;
    }

    public boolean hasProperty( CapsuleItemPropertyType propertyType )  { return mapProperties.containsKey( propertyType ); }
}
