/*
 * Converts a TYPE_RULER to and from its constant name, so the database column stores text such as
 * "RULER_520".
 */
package com.example.congdt.myapplication.Common;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TypeRulerConvert implements PropertyConverter<Common.TYPE_RULER, String> {
    @Override
    public Common.TYPE_RULER convertToEntityProperty(String databaseValue) {
        // valueOf throws IllegalArgumentException for text that names no constant.
        return Common.TYPE_RULER.valueOf(databaseValue);
    }

    @Override
    public String convertToDatabaseValue(Common.TYPE_RULER entityProperty) {
        return entityProperty.name();
    }
}
