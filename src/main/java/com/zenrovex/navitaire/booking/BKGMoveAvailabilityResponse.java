/*
 * Carries a move-availability reply between a ksoap2 SOAP message and Java fields. Reading happens
 * in the (from, envelope) constructor, which walks the received SoapObject by element name.
 * Writing happens through getPropertyCount, getPropertyInfo and getProperty, whose four indexes
 * must name the same fields in the same order.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
* This class is the serializable container for receiving the MoveAvailabilityResponse message
*/
public class BKGMoveAvailabilityResponse extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
    * List of other service information
    */
    public BKGArrayOfOtherServiceInformation OtherServiceInformationList = new BKGArrayOfOtherServiceInformation();

    /**
    * The scheduled journey for the from journey
    */
    public BKGJourney ScheduledFromJourney;

    /**
    * The Fly Ahead status
    */
    public BKGEnums.FlyAheadOfferStatus FlyAheadOfferStatus_2;

    /**
    * Collection of journey date markets
    */
    public BKGArrayOfJourneyDateMarket Schedule = new BKGArrayOfJourneyDateMarket();

    public BKGMoveAvailabilityResponse()
    {
    }

    /**
     * Matches children by name, so their order in the reply does not matter and unknown names are
     * skipped. A null from leaves the defaults, a non-AttributeContainer throws
     * ClassCastException, and an AttributeContainer that is not a SoapObject also leaves the
     * defaults.
     */
    public BKGMoveAvailabilityResponse(Object from, BKGExtendedSoapSerializationEnvelope envelope)
    {
        if (from == null)
        {
            return;
        }
  
    AttributeContainer soapObject = (AttributeContainer)from;
    if (soapObject instanceof SoapObject)
    {
            SoapObject soapChild = (SoapObject)soapObject;
            int size = soapChild.getPropertyCount();

            for (int iC = 0; iC < size; iC++)
            {
                PropertyInfo propertyInfo = soapChild.getPropertyInfo(iC);
                Object obj = propertyInfo.getValue();

            if (propertyInfo.name.equals("FlyAheadOfferStatus"))
            {
                // A text primitive is mapped through FlyAheadOfferStatus.fromString, and an
                // already typed enum is stored directly; any other value leaves the field null.
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    this.FlyAheadOfferStatus_2 = BKGEnums.FlyAheadOfferStatus.fromString(j.toString());
                }
                }
                else if (obj != null && obj instanceof BKGEnums.FlyAheadOfferStatus)
                {
                this.FlyAheadOfferStatus_2 = (BKGEnums.FlyAheadOfferStatus)obj;
            }
            }
            else if (propertyInfo.name.equals("Schedule"))
            {
                // Replaces the default empty Schedule with an array built from the node, so a
                // matched element always yields a fresh instance.
                this.Schedule = new BKGArrayOfJourneyDateMarket (obj, envelope);
            }
            else if (propertyInfo.name.equals("ScheduledFromJourney"))
            {
                // The envelope converts the child and the result is cast to BKGJourney, so an
                // object of another class would make the cast throw.
                this.ScheduledFromJourney = (BKGJourney)envelope.get(obj, BKGJourney.class);
            }
            else if (propertyInfo.name.equals("OtherServiceInformationList"))
            {
                this.OtherServiceInformationList = new BKGArrayOfOtherServiceInformation (obj, envelope);
            }
            }

    }

  }

    /**
     * Index order 0 to 3 is the outgoing element order. Null fields yield SoapPrimitive.NullSkip,
     * the enum goes out as its toString() text, and any other index returns null.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
    if(propertyIndex==0)
    {
        return this.FlyAheadOfferStatus_2 != null ? this.FlyAheadOfferStatus_2.toString() : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==1)
    {
        return this.Schedule != null ? this.Schedule : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==2)
    {
        return this.ScheduledFromJourney != null ? this.ScheduledFromJourney : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==3)
    {
        return this.OtherServiceInformationList != null ? this.OtherServiceInformationList : SoapPrimitive.NullSkip;
    }
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Must match the index blocks in getProperty and getPropertyInfo; adding a field means
        // raising this count and adding the same index to both methods.
        return 4;
    }

    /**
     * Sets the name, type and Booking namespace for one index. Lists are declared VECTOR_CLASS and
     * the journey with its concrete class, and an index outside 0 to 3 sets nothing.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        if(propertyIndex==0)
    {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "FlyAheadOfferStatus";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==1)
    {
        info.type = PropertyInfo.VECTOR_CLASS;
        info.name = "Schedule";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==2)
    {
        info.type = BKGJourney.class;
        info.name = "ScheduledFromJourney";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==3)
    {
        info.type = PropertyInfo.VECTOR_CLASS;
        info.name = "OtherServiceInformationList";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    }

    /**
     * Does nothing; fields are filled from a message only by the constructor that reads a
     * SoapObject.
     */
    @Override
    public void setProperty(int arg0, Object arg1)
    {
        // no setters...
    }
}
