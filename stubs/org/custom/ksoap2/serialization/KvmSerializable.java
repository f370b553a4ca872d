// Stand-in for the SOAP library's KvmSerializable (the library is not served here): the four
// methods through which a serializer reads and writes a request body by index.
package org.custom.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {

    Object getProperty(int index);

    int getPropertyCount();

    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);

    void setProperty(int index, Object value);
}
