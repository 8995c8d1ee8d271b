/*
 * Carries the fields of a move-availability request between Java and a ksoap2 SOAP message, in
 * both directions. When sending, ksoap2 asks getPropertyCount for 20 slots. For each index it then
 * calls getPropertyInfo for the element name, type and namespace, and getProperty for the value,
 * so the two index tables must name the same field at each index. Unset fields come back as the
 * SoapPrimitive.NullSkip marker. When receiving, the (from, envelope) constructor walks a
 * SoapObject by element name, turns text primitives into dates, enums and integers, and hands
 * nested objects and arrays to the envelope or to the array classes.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
* This class is the serializable container for sending the MoveAvailabilityRequest message
*/
public class BKGMoveAvailabilityRequest extends AttributeContainer implements KvmSerializable, Serializable
{

    /**
    * Allows for filtering of the response to the move request
    */
    public BKGEnums.AvailabilityFilter AvailabilityFilter_2;

    /**
    * The requested journey to move
    */
    public BKGJourney FromJourney;

    /**
    * Specifies the max number of connecting flights
    */
    public Integer MaximumConnectingFlights;

    /**
    * Specifies whether to move to a one way journey or move to a round trip journey
    */
    public BKGEnums.MovePassengerJourneyType MovePassengerJourneyType_2;

    /**
    * The passenger number of the movable passenger(s)
    */
    public BKGArrayOfshort PassengerNumberList = new BKGArrayOfshort();

    /**
    * The date to begin the move availability search
    */
    public Date BeginDate;

    /**
    * Specifies if SSRCollections should be retrieved during the move availability search
    */
    public BKGEnums.SSRCollectionsMode SSRCollectionsMode_2;

    /**
    * The date to end the move availability search
    */
    public Date EndDate;

    /**
    * The journey arrival station to check the move availability
    */
    public String ArrivalStation;

    /**
    * The carrier to filter the move availability search
    */
    public String CarrierCode;

    /**
    * The journey departure station to check the move availability
    */
    public String DepartureStation;

    /**
    * The journey flight number to filter the move availability search
    */
    public String FlightNumber;

    /**
    * The arrival stations of the search
    */
    public BKGArrayOfstring ArrivalStations = new BKGArrayOfstring();

    /**
    * Start time for search on days of flight departure
    */
    public BKGTime BeginTime;

    /**
    * The departure stations of the search
    */
    public BKGArrayOfstring DepartureStations = new BKGArrayOfstring();

    /**
    * The flight type to filter the move availability search
    */
    public BKGEnums.FlightType FlightType_2;

    /**
    * Specifies the availability type
    */
    public BKGEnums.AvailabilityType AvailabilityType_2;

    /**
    * The journey sort keys
    */
    public BKGArrayOfJourneySortKey JourneySortKeys = new BKGArrayOfJourneySortKey();

    /**
    * The days of the week the market flies
    */
    public BKGEnums.DOW Dow;

    /**
    * End time for search on days of flight departure
    */
    public BKGTime EndTime;

    /**
     * Leaves every scalar and object field null and the four array fields as empty instances,
     * ready to be filled by direct assignment before sending.
     */
    public BKGMoveAvailabilityRequest()
    {
    }

    /**
     * Fills the fields from a received message node; envelope resolves the nested BKGTime and
     * BKGJourney values and is passed on to the array constructors. Children are matched by name,
     * not position, so their order in the message does not matter. Names not listed below are
     * skipped, and a name that appears twice overwrites the earlier value.
     */
    public BKGMoveAvailabilityRequest(Object from, BKGExtendedSoapSerializationEnvelope envelope)
    {
        // A null node yields the same state as the no-argument constructor.
        if (from == null)
        {
            return;
        }
  
    // The cast throws ClassCastException when from is not an AttributeContainer; an
    // AttributeContainer that is not a SoapObject fails the next check and leaves all fields at
    // their defaults.
    AttributeContainer soapObject = (AttributeContainer)from;
    if (soapObject instanceof SoapObject)
    {
            SoapObject soapChild = (SoapObject)soapObject;
            // Each iteration reads one child element, taking its name from the PropertyInfo and
            // its value from getValue.
            int size = soapChild.getPropertyCount();

            for (int iC = 0; iC < size; iC++)
            {
                PropertyInfo propertyInfo = soapChild.getPropertyInfo(iC);
                Object obj = propertyInfo.getValue();

            // Scalar branches accept either a SoapPrimitive, whose text is converted, or a value
            // already of the field's own type; any other value, including null, leaves the field
            // unchanged.
            if (propertyInfo.name.equals("DepartureStation"))
            {
                // getClass().equals matches SoapPrimitive exactly, so an instance of a subclass
                // falls through to the instanceof test below instead.
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                // The text is checked for null before it is stored, so a primitive without text
                // leaves the field as it was.
                if (j.toString() != null)
                {
                    this.DepartureStation = j.toString();
                }
                }
                else if (obj != null && obj instanceof String)
                {
                this.DepartureStation = (String)obj;
            }
            }
            else if (propertyInfo.name.equals("ArrivalStation"))
            {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    this.ArrivalStation = j.toString();
                }
                }
                else if (obj != null && obj instanceof String)
                {
                this.ArrivalStation = (String)obj;
            }
            }
            else if (propertyInfo.name.equals("BeginDate"))
            {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    // Text dates are converted by BKGHelper.ConvertFromWebService, while
                    // getProperty writes this field with BKGHelper.getDateTimeFormat, so these two
                    // helpers together decide whether a date that is read and then resent keeps
                    // its value.
                    this.BeginDate = BKGHelper.ConvertFromWebService(j.toString());
                }
                }
                else if (obj != null && obj instanceof Date)
                {
                // A Date object already built by the envelope is stored directly without
                // conversion.
                this.BeginDate = (Date)obj;
            }
            }
            else if (propertyInfo.name.equals("EndDate"))
            {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    this.EndDate = BKGHelper.ConvertFromWebService(j.toString());
                }
                }
                else if (obj != null && obj instanceof Date)
                {
                this.EndDate = (Date)obj;
            }
            }
            else if (propertyInfo.name.equals("CarrierCode"))
            {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    this.CarrierCode = j.toString();
                }
                }
                else if (obj != null && obj instanceof String)
                {
                this.CarrierCode = (String)obj;
            }
            }
            else if (propertyInfo.name.equals("FlightNumber"))
            {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    this.FlightNumber = j.toString();
                }
                }
                else if (obj != null && obj instanceof String)
                {
                this.FlightNumber = (String)obj;
            }
            }
            else if (propertyInfo.name.equals("FlightType"))
            {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    // Enum text is mapped by fromString on the enum type, and getProperty sends
                    // the enum's toString(); every enum field in this class uses this same pair in
                    // both directions.
                    this.FlightType_2 = BKGEnums.FlightType.fromString(j.toString());
                }
                }
                else if (obj != null && obj instanceof BKGEnums.FlightType)
                {
                this.FlightType_2 = (BKGEnums.FlightType)obj;
            }
            }
            else if (propertyInfo.name.equals("Dow"))
            {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    this.Dow = BKGEnums.DOW.fromString(j.toString());
                }
                }
                else if (obj != null && obj instanceof BKGEnums.DOW)
                {
                this.Dow = (BKGEnums.DOW)obj;
            }
            }
            else if (propertyInfo.name.equals("AvailabilityType"))
            {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    this.AvailabilityType_2 = BKGEnums.AvailabilityType.fromString(j.toString());
                }
                }
                else if (obj != null && obj instanceof BKGEnums.AvailabilityType)
                {
                this.AvailabilityType_2 = (BKGEnums.AvailabilityType)obj;
            }
            }
            else if (propertyInfo.name.equals("MaximumConnectingFlights"))
            {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    // Integer.parseInt throws NumberFormatException on text that is not a whole
                    // number, such as empty text or "2.5", which aborts the whole constructor; the
                    // text "2" stores 2.
                    this.MaximumConnectingFlights = Integer.parseInt (j.toString());
                }
                }
                else if (obj != null && obj instanceof Integer)
                {
                this.MaximumConnectingFlights = (Integer)obj;
            }
            }
            else if (propertyInfo.name.equals("AvailabilityFilter"))
            {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    this.AvailabilityFilter_2 = BKGEnums.AvailabilityFilter.fromString(j.toString());
                }
                }
                else if (obj != null && obj instanceof BKGEnums.AvailabilityFilter)
                {
                this.AvailabilityFilter_2 = (BKGEnums.AvailabilityFilter)obj;
            }
            }
            else if (propertyInfo.name.equals("SSRCollectionsMode"))
            {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    this.SSRCollectionsMode_2 = BKGEnums.SSRCollectionsMode.fromString(j.toString());
                }
                }
                else if (obj != null && obj instanceof BKGEnums.SSRCollectionsMode)
                {
                this.SSRCollectionsMode_2 = (BKGEnums.SSRCollectionsMode)obj;
            }
            }
            else if (propertyInfo.name.equals("BeginTime"))
            {
                // The envelope converts the child into a BKGTime; the result is cast, so a
                // returned object of another class would make the cast throw ClassCastException.
                this.BeginTime = (BKGTime)envelope.get(obj, BKGTime.class);
            }
            else if (propertyInfo.name.equals("EndTime"))
            {
                this.EndTime = (BKGTime)envelope.get(obj, BKGTime.class);
            }
            else if (propertyInfo.name.equals("FromJourney"))
            {
                // The starting journey is resolved by the envelope the same way as the times and
                // cast to BKGJourney.
                this.FromJourney = (BKGJourney)envelope.get(obj, BKGJourney.class);
            }
            else if (propertyInfo.name.equals("DepartureStations"))
            {
                // Array children replace the default empty array with a new instance built from
                // the node, so a matched element always yields a fresh array object.
                this.DepartureStations = new BKGArrayOfstring (obj, envelope);
            }
            else if (propertyInfo.name.equals("ArrivalStations"))
            {
                this.ArrivalStations = new BKGArrayOfstring (obj, envelope);
            }
            else if (propertyInfo.name.equals("JourneySortKeys"))
            {
                this.JourneySortKeys = new BKGArrayOfJourneySortKey (obj, envelope);
            }
            else if (propertyInfo.name.equals("MovePassengerJourneyType"))
            {
                if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                {
                SoapPrimitive j =(SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    this.MovePassengerJourneyType_2 = BKGEnums.MovePassengerJourneyType.fromString(j.toString());
                }
                }
                else if (obj != null && obj instanceof BKGEnums.MovePassengerJourneyType)
                {
                this.MovePassengerJourneyType_2 = (BKGEnums.MovePassengerJourneyType)obj;
            }
            }
            else if (propertyInfo.name.equals("PassengerNumberList"))
            {
                this.PassengerNumberList = new BKGArrayOfshort (obj, envelope);
            }
            }

    }

  }

    /**
     * Returns the value written at each index from 0 to 19; this index order is the element order
     * in the outgoing XML and must match getPropertyInfo. A null field returns the
     * SoapPrimitive.NullSkip marker instead of null.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
    if(propertyIndex==0)
    {
        return this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==1)
    {
        return this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==2)
    {
        // Dates are sent as preformatted text from BKGHelper.getDateTimeFormat(), which is why
        // getPropertyInfo declares indexes 2 and 3 as STRING_CLASS rather than a date type.
        return this.BeginDate != null ? BKGHelper.getDateTimeFormat().format(this.BeginDate) : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==3)
    {
        return this.EndDate != null ? BKGHelper.getDateTimeFormat().format(this.EndDate) : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==4)
    {
        return this.CarrierCode != null ? this.CarrierCode : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==5)
    {
        return this.FlightNumber != null ? this.FlightNumber : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==6)
    {
        // Enums go out as their toString() text, matching the STRING_CLASS type declared for index
        // 6.
        return this.FlightType_2 != null ? this.FlightType_2.toString() : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==7)
    {
        return this.Dow != null ? this.Dow.toString() : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==8)
    {
        return this.AvailabilityType_2 != null ? this.AvailabilityType_2.toString() : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==9)
    {
        // The Integer is returned as is, matching the INTEGER_CLASS type declared for index 9.
        return this.MaximumConnectingFlights != null ? this.MaximumConnectingFlights : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==10)
    {
        return this.AvailabilityFilter_2 != null ? this.AvailabilityFilter_2.toString() : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==11)
    {
        return this.SSRCollectionsMode_2 != null ? this.SSRCollectionsMode_2.toString() : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==12)
    {
        // Nested objects are returned unconverted, for the envelope to serialize through their own
        // properties.
        return this.BeginTime != null ? this.BeginTime : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==13)
    {
        return this.EndTime != null ? this.EndTime : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==14)
    {
        return this.FromJourney != null ? this.FromJourney : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==15)
    {
        // The array fields start as empty instances, so this returns an empty array rather than
        // NullSkip unless the field was explicitly set to null.
        return this.DepartureStations != null ? this.DepartureStations : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==16)
    {
        return this.ArrivalStations != null ? this.ArrivalStations : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==17)
    {
        return this.JourneySortKeys != null ? this.JourneySortKeys : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==18)
    {
        return this.MovePassengerJourneyType_2 != null ? this.MovePassengerJourneyType_2.toString() : SoapPrimitive.NullSkip;
    }
    if(propertyIndex==19)
    {
        return this.PassengerNumberList != null ? this.PassengerNumberList : SoapPrimitive.NullSkip;
    }
        // Any index outside 0 to 19, such as 20 or -1, returns null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        // Must equal the number of indexes handled in getProperty and getPropertyInfo; adding a
        // field means raising this count and adding the same new index to both methods.
        return 20;
    }

    /**
     * Fills info for one index with the element name, its declared type and the Booking
     * data-contract namespace; an index outside 0 to 19 sets nothing on info.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        if(propertyIndex==0)
    {
        // Each block is a separate if rather than else-if, but the indexes are distinct, so
        // exactly one block sets info for a valid index.
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "DepartureStation";
        // Every property carries this same namespace, so all elements are written in the Booking
        // data-contract namespace.
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==1)
    {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "ArrivalStation";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==2)
    {
        // The date is declared as a string because getProperty hands over already formatted text,
        // not a Date.
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "BeginDate";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==3)
    {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "EndDate";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==4)
    {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "CarrierCode";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==5)
    {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "FlightNumber";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==6)
    {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "FlightType";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==7)
    {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "Dow";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==8)
    {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "AvailabilityType";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==9)
    {
        // This is the only numeric scalar, declared INTEGER_CLASS so that it agrees with the
        // Integer returned by getProperty at index 9.
        info.type = PropertyInfo.INTEGER_CLASS;
        info.name = "MaximumConnectingFlights";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==10)
    {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "AvailabilityFilter";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==11)
    {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "SSRCollectionsMode";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==12)
    {
        // Declared with the concrete class so the envelope treats the BKGTime returned by
        // getProperty as a nested object.
        info.type = BKGTime.class;
        info.name = "BeginTime";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==13)
    {
        info.type = BKGTime.class;
        info.name = "EndTime";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==14)
    {
        info.type = BKGJourney.class;
        info.name = "FromJourney";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==15)
    {
        // VECTOR_CLASS marks this element as a list; getProperty returns the BKGArrayOfstring
        // instance that holds its items.
        info.type = PropertyInfo.VECTOR_CLASS;
        info.name = "DepartureStations";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==16)
    {
        info.type = PropertyInfo.VECTOR_CLASS;
        info.name = "ArrivalStations";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==17)
    {
        info.type = PropertyInfo.VECTOR_CLASS;
        info.name = "JourneySortKeys";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==18)
    {
        info.type = PropertyInfo.STRING_CLASS;
        info.name = "MovePassengerJourneyType";
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
    }
    if(propertyIndex==19)
    {
        info.type = PropertyInfo.VECTOR_CLASS;
        info.name = "PassengerNumberList";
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
