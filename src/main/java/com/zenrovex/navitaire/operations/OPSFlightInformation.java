/*
 * Maps one flight-leg record of the operations contract between ksoap2 SOAP messages and plain
 * public fields. Reading goes through the two-argument constructor, which walks the properties of
 * an incoming SoapObject by name and converts each one into the matching field. Writing goes
 * through the KvmSerializable trio: getPropertyCount fixes 40 slots, getPropertyInfo names and
 * types each slot, and getProperty supplies the value for the same slot. The three methods share
 * one index order, numbered 0 to 39, so a slot added or moved in one of them must be changed in
 * all three.
 */
package com.zenrovex.navitaire.operations;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Extends AttributeContainer so the object can carry SOAP attributes, and implements
 * KvmSerializable so the ksoap2 envelope can serialize it by index rather than by reflection.
 */
public class OPSFlightInformation extends org.ksoap2.serialization.AttributeContainer implements KvmSerializable,java.io.Serializable  {
	/**
	 * Collection fields start as empty containers rather than null. A freshly built object
	 * therefore returns these containers from getProperty instead of the NullSkip marker.
	 */
	public OPSArrayOfInventoryLegOpComment InventoryLegOpComments = new OPSArrayOfInventoryLegOpComment();
	public OPSArrayOfInventoryLegOpHistory InventoryLegOpHistoryList = new OPSArrayOfInventoryLegOpHistory();
	public OPSArrayOfInventoryLegOpTime InventoryLegOpTimes = new OPSArrayOfInventoryLegOpTime();
	/**
	 * Every scalar is boxed, such as Long, Integer or Boolean, so null can mean "not present in
	 * the message". getProperty tests each one against null before returning it.
	 */
	public Long InventoryLegOpID;
	public String InventoryLegKey;
	public OPSFlightDesignator FlightDesignator;
	public String DepartureStation;
	public String ArrivalStation;
	public String AircraftType;
	public String AircraftTypeSuffix;
	public String TailNumber;
	/**
	 * The _2 suffix exists only on the Java side. On the wire this value is read and written under
	 * the element name "DepartureStatus".
	 */
	public OPSEnums.DepartureStatus DepartureStatus_2;
	public String DepartureNote;
	public String DepartureGate;
	public String ActualDepartureGate;
	/**
	 * Read and written under the element name "ArrivalStatus". getProperty sends it as its
	 * toString() text, not as the enum value itself.
	 */
	public OPSEnums.ArrivalStatus ArrivalStatus_2;
	public String ArrivalNote;
	public String ArrivalGate;
	public String ActualArrivalGate;
	/**
	 * The Integer counters that follow are parsed from element text with Integer.parseInt. A value
	 * outside the int range, or text that is not a plain integer, throws NumberFormatException
	 * during construction.
	 */
	public Integer BoardingSequence;
	public Integer BoardingCount;
	public Integer InfantCount;
	public Integer NonRevCount;
	public Integer RevenueCount;
	public Integer CheckInCount;
	public Integer FuelOnboardOut;
	public Integer FuelOnboardIn;
	public Integer UpliftFuel;
	public Integer UpliftWeight;
	public String BaggageClaim;
	public Integer CockpitCrewCount;
	public Integer CabinCrewCount;
	/**
	 * Verified and IROP both come from element text through new Boolean(String). That constructor
	 * gives true only for "true" in any letter case and false for every other text.
	 */
	public Boolean Verified;
	/**
	 * Read and written under the element name "Status". Like the two other enum fields, it travels
	 * as its string form.
	 */
	public OPSEnums.LegStatus Status;
	public Boolean IROP;
	public Integer CheckInLid;
	/**
	 * SeatsSold is declared as a vector slot in getPropertyInfo. Its element handling belongs to
	 * OPSArrayOfstring.
	 */
	public OPSArrayOfstring SeatsSold = new OPSArrayOfstring();
	public OPSArrayOfInventoryLegCrossReference InventoryLegCrossReferences = new OPSArrayOfInventoryLegCrossReference();
	/**
	 * Uses the same Long parsing as InventoryLegOpID, but it sits near the end of the wire order
	 * at slot 38.
	 */
	public Long InventoryLegID;
	/**
	 * NestCounts is the last slot, index 39, which is why getPropertyCount returns 40.
	 */
	public OPSArrayOfNestCounts NestCounts = new OPSArrayOfNestCounts();
	
	/**
	 * Leaves the six collection fields as empty containers and every other field null. Only the
	 * set fields, plus those containers, are then emitted by getProperty.
	 */
	public OPSFlightInformation()
    {
    }

    /**
     * The envelope parameter is handed down to the collection constructors and to envelope.get, so
     * nested types can use the same decoding context.
     */
    public OPSFlightInformation(Object obj, OPSExtendedSoapSerializationEnvelope __envelope)
    {
        // A null source gives the same state as the no-argument constructor: empty collections and
        // null scalars.
        if (obj == null) return;

        // Any non-null argument must be an AttributeContainer. Any other type throws
        // ClassCastException here, before a single field is read.
        org.ksoap2.serialization.AttributeContainer inObj=(org.ksoap2.serialization.AttributeContainer)obj;
        // Only a SoapObject has named child properties to walk. Any other AttributeContainer
        // leaves every field at its default.
        if(inObj instanceof org.ksoap2.serialization.SoapObject)
        {
            org.ksoap2.serialization.SoapObject soapObject=(org.ksoap2.serialization.SoapObject)inObj;
            // Properties are walked in message order, not slot order. If a name appears twice, the
            // later occurrence overwrites the earlier one. Names that match no branch are skipped
            // without error.
            int size = soapObject.getPropertyCount();
            for (int i=0;i<size;i++)
            {
                org.ksoap2.serialization.PropertyInfo info=soapObject.getPropertyInfo(i);
                // The value is either a SoapPrimitive holding the element text, or an
                // already-typed object if the envelope converted it earlier. Each branch below
                // accepts both forms.
                Object property=info.getValue();
                if (info.name.equals("InventoryLegOpID"))
                {
                    if(property!=null)
                    {
                        // This compares the exact runtime class, so a subclass of SoapPrimitive
                        // does not take this branch. Such a value then falls through to the
                        // instanceof test, which it will not match either.
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            // Null text is skipped, so the field keeps its earlier value instead
                            // of being cleared.
                            if(j.toString()!=null){
                                // new Long parses decimal text: "12345" becomes 12345L, and "abc"
                                // throws NumberFormatException, which aborts the whole
                                // constructor.
                                this.InventoryLegOpID=new Long(j.toString());
                            }
                        }
                        else if (property instanceof Long){
                            // An already-typed Long is used as is. A value of any other class,
                            // such as an Integer, is silently ignored and the field stays null.
                            this.InventoryLegOpID=(Long)property;
                        }
                    }
                }
                else if (info.name.equals("InventoryLegKey"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                // String fields take the primitive's text unchanged, with no
                                // trimming. A padded value such as " A1 " is stored with its
                                // spaces.
                                this.InventoryLegKey=j.toString();
                            }
                        }
                        else if (property instanceof String){
                            this.InventoryLegKey=(String)property;
                        }
                    }
                }
                else if (info.name.equals("AircraftType"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.AircraftType=j.toString();
                            }
                        }
                        else if (property instanceof String){
                            this.AircraftType=(String)property;
                        }
                    }
                }
                else if (info.name.equals("AircraftTypeSuffix"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.AircraftTypeSuffix=j.toString();
                            }
                        }
                        else if (property instanceof String){
                            this.AircraftTypeSuffix=(String)property;
                        }
                    }
                }
                else if (info.name.equals("TailNumber"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.TailNumber=j.toString();
                            }
                        }
                        else if (property instanceof String){
                            this.TailNumber=(String)property;
                        }
                    }
                }
                else if (info.name.equals("DepartureStatus"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                // The element text is turned into an enum constant by the enum's
                                // own fromString method. What happens with an unknown name is
                                // decided there.
                                this.DepartureStatus_2 =OPSEnums.DepartureStatus.fromString(j.toString());
                            }
                        }
                        else if (property instanceof OPSEnums.DepartureStatus){
                            // This accepts an enum object that the envelope may already have
                            // mapped.
                            this.DepartureStatus_2 =(OPSEnums.DepartureStatus)property;
                        }
                    }
                }
                else if (info.name.equals("DepartureNote"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.DepartureNote=j.toString();
                            }
                        }
                        else if (property instanceof String){
                            this.DepartureNote=(String)property;
                        }
                    }
                }
                else if (info.name.equals("DepartureGate"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.DepartureGate=j.toString();
                            }
                        }
                        else if (property instanceof String){
                            this.DepartureGate=(String)property;
                        }
                    }
                }
                else if (info.name.equals("ActualDepartureGate"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.ActualDepartureGate=j.toString();
                            }
                        }
                        else if (property instanceof String){
                            this.ActualDepartureGate=(String)property;
                        }
                    }
                }
                else if (info.name.equals("ArrivalStatus"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.ArrivalStatus_2 =OPSEnums.ArrivalStatus.fromString(j.toString());
                            }
                        }
                        else if (property instanceof OPSEnums.ArrivalStatus){
                            this.ArrivalStatus_2 =(OPSEnums.ArrivalStatus)property;
                        }
                    }
                }
                else if (info.name.equals("ArrivalNote"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.ArrivalNote=j.toString();
                            }
                        }
                        else if (property instanceof String){
                            this.ArrivalNote=(String)property;
                        }
                    }
                }
                else if (info.name.equals("ArrivalGate"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.ArrivalGate=j.toString();
                            }
                        }
                        else if (property instanceof String){
                            this.ArrivalGate=(String)property;
                        }
                    }
                }
                else if (info.name.equals("ActualArrivalGate"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.ActualArrivalGate=j.toString();
                            }
                        }
                        else if (property instanceof String){
                            this.ActualArrivalGate=(String)property;
                        }
                    }
                }
                else if (info.name.equals("BoardingSequence"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                // Integer.parseInt does not trim: "42" gives 42 and "-3" gives -3,
                                // but " 42" throws NumberFormatException.
                                this.BoardingSequence=Integer.parseInt(j.toString());
                            }
                        }
                        else if (property instanceof Integer){
                            this.BoardingSequence=(Integer)property;
                        }
                    }
                }
                else if (info.name.equals("BoardingCount"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.BoardingCount=Integer.parseInt(j.toString());
                            }
                        }
                        else if (property instanceof Integer){
                            this.BoardingCount=(Integer)property;
                        }
                    }
                }
                else if (info.name.equals("InfantCount"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.InfantCount=Integer.parseInt(j.toString());
                            }
                        }
                        else if (property instanceof Integer){
                            this.InfantCount=(Integer)property;
                        }
                    }
                }
                else if (info.name.equals("NonRevCount"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.NonRevCount=Integer.parseInt(j.toString());
                            }
                        }
                        else if (property instanceof Integer){
                            this.NonRevCount=(Integer)property;
                        }
                    }
                }
                else if (info.name.equals("RevenueCount"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.RevenueCount=Integer.parseInt(j.toString());
                            }
                        }
                        else if (property instanceof Integer){
                            this.RevenueCount=(Integer)property;
                        }
                    }
                }
                else if (info.name.equals("CheckInCount"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.CheckInCount=Integer.parseInt(j.toString());
                            }
                        }
                        else if (property instanceof Integer){
                            this.CheckInCount=(Integer)property;
                        }
                    }
                }
                else if (info.name.equals("FuelOnboardOut"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                // Fuel and uplift values are kept as whole numbers. Text with a
                                // decimal part, such as "1500.5", fails to parse and throws.
                                this.FuelOnboardOut=Integer.parseInt(j.toString());
                            }
                        }
                        else if (property instanceof Integer){
                            this.FuelOnboardOut=(Integer)property;
                        }
                    }
                }
                else if (info.name.equals("FuelOnboardIn"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.FuelOnboardIn=Integer.parseInt(j.toString());
                            }
                        }
                        else if (property instanceof Integer){
                            this.FuelOnboardIn=(Integer)property;
                        }
                    }
                }
                else if (info.name.equals("UpliftFuel"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.UpliftFuel=Integer.parseInt(j.toString());
                            }
                        }
                        else if (property instanceof Integer){
                            this.UpliftFuel=(Integer)property;
                        }
                    }
                }
                else if (info.name.equals("UpliftWeight"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.UpliftWeight=Integer.parseInt(j.toString());
                            }
                        }
                        else if (property instanceof Integer){
                            this.UpliftWeight=(Integer)property;
                        }
                    }
                }
                else if (info.name.equals("BaggageClaim"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.BaggageClaim=j.toString();
                            }
                        }
                        else if (property instanceof String){
                            this.BaggageClaim=(String)property;
                        }
                    }
                }
                else if (info.name.equals("CockpitCrewCount"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.CockpitCrewCount=Integer.parseInt(j.toString());
                            }
                        }
                        else if (property instanceof Integer){
                            this.CockpitCrewCount=(Integer)property;
                        }
                    }
                }
                else if (info.name.equals("CabinCrewCount"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.CabinCrewCount=Integer.parseInt(j.toString());
                            }
                        }
                        else if (property instanceof Integer){
                            this.CabinCrewCount=(Integer)property;
                        }
                    }
                }
                else if (info.name.equals("Verified"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                // Example: "TRUE" gives true, while "1" or "yes" give false, so a
                                // numeric boolean from the service is read as false.
                                this.Verified=new Boolean(j.toString());
                            }
                        }
                        else if (property instanceof Boolean){
                            this.Verified=(Boolean)property;
                        }
                    }
                }
                else if (info.name.equals("InventoryLegOpComments"))
                {
                    // Unlike the scalar branches, there is no null check here. The collection's
                    // own constructor receives the raw property, and the result replaces the empty
                    // default container.
                    this.InventoryLegOpComments =  new OPSArrayOfInventoryLegOpComment(property, __envelope);
                }
                else if (info.name.equals("InventoryLegOpHistoryList"))
                {
                    this.InventoryLegOpHistoryList =  new OPSArrayOfInventoryLegOpHistory(property, __envelope);
                }
                else if (info.name.equals("InventoryLegOpTimes"))
                {
                    this.InventoryLegOpTimes =  new OPSArrayOfInventoryLegOpTime(property, __envelope);
                }
                else if (info.name.equals("FlightDesignator"))
                {
                    // The nested designator is decoded through the envelope's lookup for
                    // OPSFlightDesignator and cast to that type. Its field mapping lives in that
                    // class.
                    this.FlightDesignator =  (OPSFlightDesignator)__envelope.get(property, OPSFlightDesignator.class);
                }
                else if (info.name.equals("DepartureStation"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.DepartureStation=j.toString();
                            }
                        }
                        else if (property instanceof String){
                            this.DepartureStation=(String)property;
                        }
                    }
                }
                else if (info.name.equals("ArrivalStation"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                this.ArrivalStation=j.toString();
                            }
                        }
                        else if (property instanceof String){
                            this.ArrivalStation=(String)property;
                        }
                    }
                }
                else if (info.name.equals("Status"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                // Same two-form handling as the departure and arrival statuses,
                                // but this one is stored in the field Status.
                                this.Status =OPSEnums.LegStatus.fromString(j.toString());
                            }
                        }
                        else if (property instanceof OPSEnums.LegStatus){
                            this.Status =(OPSEnums.LegStatus)property;
                        }
                    }
                }
                else if (info.name.equals("IROP"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                // Parsed with the same case-insensitive "true" rule as Verified.
                                this.IROP=new Boolean(j.toString());
                            }
                        }
                        else if (property instanceof Boolean){
                            this.IROP=(Boolean)property;
                        }
                    }
                }
                else if (info.name.equals("CheckInLid"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                // The lid value goes through Integer.parseInt like the other
                                // counters, so non-numeric text throws here too.
                                this.CheckInLid=Integer.parseInt(j.toString());
                            }
                        }
                        else if (property instanceof Integer){
                            this.CheckInLid=(Integer)property;
                        }
                    }
                }
                else if (info.name.equals("SeatsSold"))
                {
                    // The raw value is passed on even when null. The OPSArrayOfstring constructor
                    // decides what an absent list produces.
                    this.SeatsSold=  new OPSArrayOfstring(property, __envelope);
                }
                else if (info.name.equals("InventoryLegCrossReferences"))
                {
                    this.InventoryLegCrossReferences =  new OPSArrayOfInventoryLegCrossReference(property, __envelope);
                }
                else if (info.name.equals("InventoryLegID"))
                {
                    if(property!=null)
                    {
                        if (property.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                            org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) property;
                            if(j.toString()!=null){
                                // Same decimal parsing as InventoryLegOpID, writing into
                                // InventoryLegID instead.
                                this.InventoryLegID=new Long(j.toString());
                            }
                        }
                        else if (property instanceof Long){
                            this.InventoryLegID=(Long)property;
                        }
                    }
                }
                else if (info.name.equals("NestCounts"))
                {
                    // NestCounts is the last name this loop recognizes. Any name not listed among
                    // these branches is dropped.
                    this.NestCounts =  new OPSArrayOfNestCounts(property, __envelope);
                }
                
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        
    	if (arg0 == 0) {
    		// Slot order differs from field declaration order: slot 0 is InventoryLegOpID, the
    		// collections are slots 27 to 29, and FlightDesignator is slot 30.
    		if (InventoryLegOpID != null) {
    			return InventoryLegOpID;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
		}
        else if (arg0 == 1) {
        	if (InventoryLegKey != null) {
    			return InventoryLegKey;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 2) {
        	if (AircraftType != null) {
    			return AircraftType;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 3) {
        	if (AircraftTypeSuffix != null) {
    			return AircraftTypeSuffix;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 4) {
        	if (TailNumber != null) {
    			return TailNumber;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 5) {
        	if (DepartureStatus_2 != null) {
    			// Enums are returned as their toString() text, which matches the STRING_CLASS type
    			// declared for slot 5.
    			return DepartureStatus_2.toString();
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 6) {
        	if (DepartureNote != null) {
    			return DepartureNote;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 7) {
        	if (DepartureGate != null) {
    			return DepartureGate;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 8) {
        	if (ActualDepartureGate != null) {
    			return ActualDepartureGate;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 9) {
        	if (ArrivalStatus_2 != null) {
    			// Slot 9 sends the arrival status as text, just as slot 5 does for departure.
    			return ArrivalStatus_2.toString();
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 10) {
        	if (ArrivalNote != null) {
    			return ArrivalNote;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 11) {
        	if (ArrivalGate != null) {
    			return ArrivalGate;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 12) {
        	if (ActualArrivalGate != null) {
    			return ActualArrivalGate;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 13) {
        	// Counters are returned boxed, so a stored 0 is emitted as 0. Only a null counter
        	// becomes NullSkip.
        	if (BoardingSequence != null) {
    			return BoardingSequence;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 14) {
        	if (BoardingCount != null) {
    			return BoardingCount;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 15) {
        	if (InfantCount != null) {
    			return InfantCount;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 16) {
        	if (NonRevCount != null) {
    			return NonRevCount;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 17) {
        	if (RevenueCount != null) {
    			return RevenueCount;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 18) {
        	if (CheckInCount != null) {
    			return CheckInCount;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 19) {
        	if (FuelOnboardOut != null) {
    			return FuelOnboardOut;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 20) {
        	if (FuelOnboardIn != null) {
    			return FuelOnboardIn;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 21) {
        	if (UpliftFuel != null) {
    			return UpliftFuel;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 22) {
        	if (UpliftWeight != null) {
    			return UpliftWeight;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 23) {
        	if (BaggageClaim != null) {
    			return BaggageClaim;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 24) {
        	if (CockpitCrewCount != null) {
    			return CockpitCrewCount;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 25) {
        	if (CabinCrewCount != null) {
    			return CabinCrewCount;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 26) {
        	if (Verified != null) {
    			// Verified is returned as a Boolean object, matching the BOOLEAN_CLASS type
    			// declared for slot 26.
    			return Verified;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 27) {
        	// A collection is NullSkip only when the field has been set to null. An empty default
        	// container is still returned.
        	if (InventoryLegOpComments != null) {
    			return InventoryLegOpComments;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 28) {
        	if (InventoryLegOpHistoryList != null) {
    			return InventoryLegOpHistoryList;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 29) {
        	if (InventoryLegOpTimes != null) {
    			return InventoryLegOpTimes;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 30) {
        	if (FlightDesignator != null) {
    			// The designator object itself is returned, so the envelope serializes it through
    			// that class's own property methods.
    			return FlightDesignator;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 31) {
        	if (DepartureStation != null) {
    			return DepartureStation;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 32) {
        	if (ArrivalStation != null) {
    			return ArrivalStation;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 33) {
        	if (Status != null) {
    			// Slot 33 carries the leg status as text under the element name "Status".
    			return Status.toString();
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 34) {
        	if (IROP != null) {
    			return IROP;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 35) {
        	if (CheckInLid != null) {
    			return CheckInLid;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 36) {
        	if (SeatsSold != null) {
    			return SeatsSold;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 37) {
        	if (InventoryLegCrossReferences != null) {
    			return InventoryLegCrossReferences;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 38) {
        	if (InventoryLegID != null) {
    			return InventoryLegID;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        else if (arg0 == 39) {
        	// Slot 39 is the highest valid index.
        	if (NestCounts != null) {
    			return NestCounts;
    		} else {
    			return org.ksoap2.serialization.SoapPrimitive.NullSkip;
			}
        }
        // Any index outside 0 to 39 returns plain null rather than NullSkip.
        return null;
        
    }
    @Override
    public int getPropertyCount() {
        // This must equal the number of slots handled by getProperty and getPropertyInfo. Raising
        // it without adding both branches would make getProperty return null and leave the info
        // unset for the new index.
        return 40;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
    	if(index==0) {
            // Declared as LONG_CLASS to match the Long that getProperty returns for slot 0.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "InventoryLegOpID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "InventoryLegKey";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AircraftType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AircraftTypeSuffix";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TailNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==5) {
            // Declared as STRING_CLASS because getProperty sends the enum as text.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStatus";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureNote";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureGate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==8) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ActualDepartureGate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==9) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStatus";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==10) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalNote";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==11) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalGate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==12) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ActualArrivalGate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==13) {
            // Declared as INTEGER_CLASS for the boxed Integer counters, which holds for each
            // counter slot from 13 to 22 and for slots 24, 25 and 35.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "BoardingSequence";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==14) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "BoardingCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==15) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "InfantCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==16) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "NonRevCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==17) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "RevenueCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==18) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CheckInCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==19) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "FuelOnboardOut";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==20) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "FuelOnboardIn";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==21) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "UpliftFuel";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==22) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "UpliftWeight";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==23) {
            // BaggageClaim sits between the counters but is declared as text, so it is
            // STRING_CLASS.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "BaggageClaim";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==24) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CockpitCrewCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==25) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CabinCrewCount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==26) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "Verified";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==27) {
            // Collection slots are declared as VECTOR_CLASS. This applies to slots 27 to 29, 36,
            // 37 and 39.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "InventoryLegOpComments";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==28) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "InventoryLegOpHistoryList";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==29) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "InventoryLegOpTimes";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==30) {
            // The only slot typed by a concrete generated class rather than a PropertyInfo
            // constant.
            info.type = OPSFlightDesignator.class;
            info.name = "FlightDesignator";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==31) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==32) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==33) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==34) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IROP";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==35) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CheckInLid";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==36) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "SeatsSold";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==37) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "InventoryLegCrossReferences";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==38) {
            // InventoryLegID is declared LONG_CLASS, the same as slot 0.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "InventoryLegID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	if(index==39) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "NestCounts";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    	
    }
    /**
     * The body is empty, so a value passed in by index leaves every field unchanged. Incoming data
     * reaches the fields only through the two-argument constructor.
     */
    @Override
    public void setProperty(int index, Object value) {
    	
    }
}
