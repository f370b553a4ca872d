// Stand-in for the SOAP library's PropertyInfo (the library is not served here): the element
// name and type that a request body gives for one of its indices.
package org.custom.ksoap2.serialization;

public class PropertyInfo {
    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;
    public static final Class LONG_CLASS = Long.class;
    public static final Class OBJECT_CLASS = Object.class;

    public Object type;
    public String name;
}
