/*
 * Maps a seat-availability filter between ksoap2 SOAP objects and Java fields in both directions.
 * The two-argument constructor walks a received SoapObject and fills the two flags and the seat
 * property list by element name. getPropertyCount, getPropertyInfo and getProperty let the
 * serializer write the same three fields back out by position. Those three methods share the index
 * order 0 to 2, so adding or reordering a field means changing all three together.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSeatAvailabilityFilter extends AttributeContainer implements KvmSerializable, Serializable
{

    public Boolean ExcludeFacilities;
    public Boolean IncludeOpenSeatsOnly;
    /**
     * Starts as an empty list rather than null, so a filter built with the no-argument constructor
     * still sends index 2 as a list; the parsing constructor replaces it whenever a
     * SeatPropertyList element appears.
     */
    public BKGArrayOfstring SeatPropertyList = new BKGArrayOfstring();
    

    public BKGSeatAvailabilityFilter()
    {

    }

    /**
     * Unknown element names are skipped, and a non-SoapObject input leaves every field at its
     * default. Input that is not an AttributeContainer fails the cast with a ClassCastException. A
     * repeated element name overwrites the earlier value.
     */
    public BKGSeatAvailabilityFilter(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
        if (paramObj != null){ 
            AttributeContainer inObj = (AttributeContainer) paramObj;
            if (inObj instanceof SoapObject){
                SoapObject soapObject = (SoapObject)inObj;
                int size = soapObject.getPropertyCount(); 
                for (int i0=0;i0<size;i0++)	
                {
                    PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
                    Object obj = propertyInfo.getValue();
                    if (propertyInfo.name.equals("ExcludeFacilities")) {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null) {

                                // new Boolean(String) yields true only for the text "true" in any
                                // letter case, so "1" or "yes" gives false.
                                this.ExcludeFacilities = new Boolean(j.toString());

                            }

                        } else if (obj!= null && obj instanceof Boolean){
                            ExcludeFacilities = (Boolean) obj;
                        }
                    } else
                    if (propertyInfo.name.equals("IncludeOpenSeatsOnly")) {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if(j.toString() != null) {

                                this.IncludeOpenSeatsOnly = new Boolean(j.toString());

                            }

                        } else if (obj!= null && obj instanceof Boolean){
                            IncludeOpenSeatsOnly = (Boolean) obj;
                        }
                    } else
                    if (propertyInfo.name.equals("SeatPropertyList")) {
                        // The raw value, even null, goes to the list's own constructor, so nested
                        // parsing happens there.
                        this.SeatPropertyList = (BKGArrayOfstring) new BKGArrayOfstring(obj, envelope);
                    } 
                }
            }
        }

    }

    @Override
    public Object getProperty(int propertyIndex) {

        // A null field maps to SoapPrimitive.NullSkip so the serializer can leave that element
        // out; an index outside 0 to 2 returns null.
        if(propertyIndex == 0) {return this.ExcludeFacilities != null ? this.ExcludeFacilities : SoapPrimitive.NullSkip;}
        else if(propertyIndex == 1) {return this.IncludeOpenSeatsOnly != null ? this.IncludeOpenSeatsOnly : SoapPrimitive.NullSkip;}
        else if(propertyIndex == 2) {return this.SeatPropertyList != null ? this.SeatPropertyList : SoapPrimitive.NullSkip;}

        return null;

    }

    @Override
    public int getPropertyCount() {

        return 3;

    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {

        if( propertyIndex == 0) {info.type = PropertyInfo.BOOLEAN_CLASS; info.name = "ExcludeFacilities"; info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";}
        if( propertyIndex == 1) {info.type = PropertyInfo.BOOLEAN_CLASS; info.name = "IncludeOpenSeatsOnly"; info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";}
        if( propertyIndex == 2) {info.type = PropertyInfo.VECTOR_CLASS; info.name = "SeatPropertyList"; info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";}

    }

    @Override
    public void setProperty(int index, Object value) {}



}
