/*
 * Maps one seat record between a ksoap2 SOAP message and plain Java fields. The second constructor
 * walks a parsed SoapObject and fills each field whose element name matches, converting raw text
 * as it goes. getPropertyCount, getProperty and getPropertyInfo expose the same thirty fields by
 * index 0–29 so an envelope can write the object back out. These three methods must agree on the
 * index order, and each name in getPropertyInfo must match the name the constructor looks for.
 * Scalar fields stay null when absent, while the five array fields start as empty wrappers.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSSeatInfo extends AttributeContainer implements KvmSerializable, Serializable {

	public Boolean Assignable;
	public Integer CabotageLevel;
	public Integer CarAvailableUnits;
	public String CompartmentDesignator;
	public Integer SeatSet;
	public Integer CriterionWeight;
	public Integer SeatSetAvailableUnits;
	public String SSRSeatMapCode;
	public Integer SeatAngle;
	/**
	 * Named with a suffix in Java, but read from and written to the element "SeatAvailability"; on
	 * output it is sent as the enum's toString text.
	 */
	public OPSEnums.SeatAvailability SeatAvailability_2;
	public String SeatDesignator;
	public String SeatType;
	public Integer X;
	public Integer Y;
	/**
	 * These five collection fields start as empty wrappers rather than null, so getProperty
	 * indices 14–18 return a wrapper unless a caller sets the field to null.
	 */
	public OPSArrayOfEquipmentProperty PropertyList = new OPSArrayOfEquipmentProperty();
	public OPSArrayOfstring SSRPermissions = new OPSArrayOfstring();
	public OPSArrayOfunsignedInt SSRPermissionBits = new OPSArrayOfunsignedInt();
	public OPSArrayOfunsignedInt PropertyBits = new OPSArrayOfunsignedInt();
	public OPSArrayOfint PropertyInts = new OPSArrayOfint();
	public String TravelClassCode;
	/**
	 * Parsed from text by OPSHelper.ConvertFromWebService on input and written as text formatted
	 * by OPSHelper.getDateTimeFormat on output.
	 */
	public Date PropertyTimestamp;
	public Integer SeatGroup;
	public Integer Zone;
	public Integer Height;
	public Integer Width;
	public Integer Priority;
	public String Text;
	public Integer ODPenalty;
	public String TerminalDisplayCharacter;
	public Boolean PremiumSeatIndicator;
	
	/**
	 * Leaves every scalar field null and every collection empty, ready to be filled by hand before
	 * the object is serialized.
	 */
	public OPSSeatInfo() {
	}
	
	/**
	 * Builds the seat from a response node; envelope is used only by the nested array wrappers,
	 * which receive it for their own parsing.
	 */
	public OPSSeatInfo(Object obj, OPSExtendedSoapSerializationEnvelope envelope)
	{
		// A null node yields the same state as the no-argument constructor: null scalars and empty
		// collections.
		if (obj == null) return;
		AttributeContainer inObj = (AttributeContainer)obj;

		// Any other AttributeContainer subtype is accepted by the cast but contributes nothing, so
		// all fields keep their defaults.
		if(inObj instanceof SoapObject)
		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			// Children are visited in message order; names matching no branch are skipped, and a
			// name that repeats overwrites the earlier value, so the last one wins.
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo propertyInfo=soapObject.getPropertyInfo(i0);
				
				// The value is either a SoapPrimitive holding raw text or an object the envelope
				// has already converted; each branch below handles both forms and ignores anything
				// else.
				Object obj2 = propertyInfo.getValue();

				if (propertyInfo.name.equals("Assignable"))
				{
					// The exact-class test means a SoapPrimitive subclass does not enter this
					// branch, and it then fails the Boolean check as well, so such a value is
					// ignored.
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class)){

						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							// new Boolean(String) is true only for "true" in any letter case; for
							// example "TRUE" gives true, while "1" or "yes" give false rather than
							// an error.
							Assignable = new Boolean(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Boolean)
					{
						Assignable = (Boolean)obj2;
					}
				}

				else if (propertyInfo.name.equals("CabotageLevel"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							// Integer.parseInt throws NumberFormatException for text such as "" or
							// "2.5", which aborts the constructor; fields read from earlier
							// children are set by then, but the caller never receives the object.
							CabotageLevel = Integer.parseInt(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						CabotageLevel = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("CarAvailableUnits"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							CarAvailableUnits = Integer.parseInt(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						CarAvailableUnits = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("CompartmentDesignator"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							CompartmentDesignator = j.toString();
						}

					}
					else if (obj2!=null && obj2 instanceof String)
					{
						CompartmentDesignator = (String)obj2;
					}
				}

				else if (propertyInfo.name.equals("SeatSet"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							SeatSet = Integer.parseInt(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						SeatSet = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("CriterionWeight"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							CriterionWeight = Integer.parseInt(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						CriterionWeight = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("SeatSetAvailableUnits"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							SeatSetAvailableUnits = Integer.parseInt(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						SeatSetAvailableUnits = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("SSRSeatMapCode"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{	
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							SSRSeatMapCode = j.toString();
						}
						
					}
					else if (obj2!=null && obj2 instanceof String)
					{
						SSRSeatMapCode = (String)obj2;
					}
				}

				else if (propertyInfo.name.equals("SeatAngle"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							SeatAngle = Integer.parseInt(j.toString());
						}
						
					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						SeatAngle = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("SeatAvailability"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							// Text is turned into the enum by
							// OPSEnums.SeatAvailability.fromString, so how unknown text is handled
							// depends on that method.
							SeatAvailability_2 = OPSEnums.SeatAvailability.fromString(j.toString());
						}
					
					}
					else if (obj2!=null && obj2 instanceof OPSEnums.SeatAvailability)
					{
						SeatAvailability_2 = (OPSEnums.SeatAvailability)obj2;
					}
				}

				else if (propertyInfo.name.equals("SeatDesignator"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{	
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							SeatDesignator = j.toString();
						}

					}
					else if (obj2!=null && obj2 instanceof String)
					{
						SeatDesignator = (String)obj2;
					}
				}

				else if (propertyInfo.name.equals("SeatType"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							SeatType = j.toString();
						}

					}
					else if (obj2!=null && obj2 instanceof String)
					{
						SeatType = (String)obj2;
					}
				}

				else if (propertyInfo.name.equals("X"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							X = Integer.parseInt(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						X = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("Y"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							Y = Integer.parseInt(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						Y = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("PropertyList"))
				{
					// Unlike the scalar branches, no type or null check is made here; whatever
					// value the child holds is passed to the wrapper constructor and replaces the
					// default empty array.
					obj2 = propertyInfo.getValue();
					PropertyList = new OPSArrayOfEquipmentProperty(obj2, envelope);
					
				}

				else if (propertyInfo.name.equals("SSRPermissions"))
				{
					obj2 = propertyInfo.getValue();
					// Same handling as PropertyList: the wrapper parses the child with the shared
					// envelope, and a repeated element replaces the earlier list instead of adding
					// to it.
					SSRPermissions = new OPSArrayOfstring(obj2, envelope);
					
				}

				else if (propertyInfo.name.equals("SSRPermissionBits"))
				{
					obj2 = propertyInfo.getValue();
					// SSRPermissionBits and PropertyBits share the OPSArrayOfunsignedInt wrapper
					// type but are filled from separate elements.
					SSRPermissionBits = new OPSArrayOfunsignedInt(obj2, envelope);
					
				}

				else if (propertyInfo.name.equals("PropertyBits"))
				{
					obj2 = propertyInfo.getValue();
					PropertyBits = new OPSArrayOfunsignedInt(obj2, envelope);
					
				}

				else if (propertyInfo.name.equals("PropertyInts"))
				{
					obj2 = propertyInfo.getValue();
					PropertyInts = new OPSArrayOfint(obj2, envelope);
					
				}

				else if (propertyInfo.name.equals("TravelClassCode"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							TravelClassCode = j.toString();
						}

					}
					else if (obj2!=null && obj2 instanceof String)
					{
						TravelClassCode = (String)obj2;
					}
				}

				else if (propertyInfo.name.equals("PropertyTimestamp"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							// Date text is parsed by OPSHelper.ConvertFromWebService, the reverse
							// of the formatter used for index 20 in getProperty.
							PropertyTimestamp = OPSHelper.ConvertFromWebService(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Date)
					{
						PropertyTimestamp = (Date)obj2;
					}
				}

				else if (propertyInfo.name.equals("SeatGroup"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							SeatGroup = Integer.parseInt(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						SeatGroup = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("Zone"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							Zone = Integer.parseInt(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						Zone = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("Height"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							Height = Integer.parseInt(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						Height = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("Width"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							Width = Integer.parseInt(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						Width = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("Priority"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							Priority = Integer.parseInt(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						Priority = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("Text"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							Text = j.toString();
						}

					}
					else if (obj2!=null && obj2 instanceof String)
					{
						Text = (String)obj2;
					}
				}

				else if (propertyInfo.name.equals("ODPenalty"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							ODPenalty = Integer.parseInt(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Integer)
					{
						ODPenalty = (Integer)obj2;
					}
				}

				else if (propertyInfo.name.equals("TerminalDisplayCharacter"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							TerminalDisplayCharacter = j.toString();
						}

					}
					else if (obj2!=null && obj2 instanceof String)
					{
						TerminalDisplayCharacter = (String)obj2;
					}
				}

				else if (propertyInfo.name.equals("PremiumSeatIndicator"))
				{
					if (obj2!=null && obj2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) obj2;
					
						if (j.toString() != null) {
							// Same parsing as Assignable: only "true" in any letter case becomes
							// true, and all other text becomes false.
							PremiumSeatIndicator = new Boolean(j.toString());
						}

					}
					else if (obj2!=null && obj2 instanceof Boolean)
					{
						PremiumSeatIndicator = (Boolean)obj2;
					}
				}

			}
		}
	}
	/**
	 * Returns the value for an index in the order fixed by getPropertyInfo; a null field yields
	 * the SoapPrimitive.NullSkip marker instead of null, so absent values are marked apart from an
	 * unknown index.
	 */
	@Override
	public Object getProperty(int propertyIndex) {
		
		if (propertyIndex == 0) {
			return Assignable != null ? Assignable : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 1) {
			return CabotageLevel != null ? CabotageLevel : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 2) {
			return CarAvailableUnits != null ? CarAvailableUnits : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 3) {
			return CompartmentDesignator != null ? CompartmentDesignator : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 4) {
			return SeatSet != null ? SeatSet : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 5) {
			return CriterionWeight != null ? CriterionWeight : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 6) {
			return SeatSetAvailableUnits != null ? SeatSetAvailableUnits : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 7) {
			return SSRSeatMapCode != null ? SSRSeatMapCode : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 8) {
			return SeatAngle != null ? SeatAngle : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 9) {
			// Sent as the enum's string form, which matches the STRING_CLASS type declared for
			// index 9 in getPropertyInfo.
			return SeatAvailability_2 != null ? SeatAvailability_2.toString() : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 10) {
			return SeatDesignator != null ? SeatDesignator : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 11) {
			return SeatType != null ? SeatType : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 12) {
			return X != null ? X : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 13) {
			return Y != null ? Y : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 14) {
			return PropertyList != null ? PropertyList : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 15) {
			return SSRPermissions != null ? SSRPermissions : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 16) {
			return SSRPermissionBits != null ? SSRPermissionBits : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 17) {
			return PropertyBits != null ? PropertyBits : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 18) {
			return PropertyInts != null ? PropertyInts : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 19) {
			return TravelClassCode != null ? TravelClassCode : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 20) {
			// The Date is turned into text here, so the declared type for index 20 is STRING_CLASS
			// rather than a date type.
			return PropertyTimestamp != null ? OPSHelper.getDateTimeFormat().format(PropertyTimestamp) : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 21) {
			return SeatGroup != null ? SeatGroup : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 22) {
			return Zone != null ? Zone : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 23) {
			return Height != null ? Height : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 24) {
			return Width != null ? Width : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 25) {
			return Priority != null ? Priority : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 26) {
			return Text != null ? Text : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 27) {
			return ODPenalty != null ? ODPenalty : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 28) {
			return TerminalDisplayCharacter != null ? TerminalDisplayCharacter : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 29) {
			return PremiumSeatIndicator != null ? PremiumSeatIndicator : SoapPrimitive.NullSkip;
		}
		// Only indices outside 0–29 reach this line, so null here always means an unknown index,
		// never a missing value.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indices handled by getProperty and getPropertyInfo. Adding a
		// field means raising this number and adding matching branches to both methods and to the
		// constructor.
		return 30;
	}

	/**
	 * Describes the element for one index by setting its type, name and namespace on the supplied
	 * info. An index outside 0–29 leaves info as it was passed in.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		
		if (propertyIndex == 0)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Assignable";
			// All thirty properties use the same Booking data-contract namespace, so a new field
			// would normally copy this value.
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 1)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CabotageLevel";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 2)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CarAvailableUnits";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CompartmentDesignator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 4)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SeatSet";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 5)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CriterionWeight";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 6)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SeatSetAvailableUnits";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SSRSeatMapCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 8)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SeatAngle";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 9)
		{
			info.type = PropertyInfo.STRING_CLASS;
			// The element name is SeatAvailability without the Java field's suffix, matching the
			// name the constructor tests for.
			info.name = "SeatAvailability";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 10)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SeatDesignator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SeatType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 12)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "X";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 13)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Y";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 14)
		{
			// The five collection wrappers are declared as VECTOR_CLASS, while their values come
			// from getProperty as the wrapper objects themselves.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PropertyList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 15)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SSRPermissions";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 16)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SSRPermissionBits";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 17)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PropertyBits";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 18)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PropertyInts";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 19)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TravelClassCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 20)
		{
			// Declared as a string because getProperty passes the timestamp as formatted text
			// rather than as a Date.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PropertyTimestamp";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 21)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SeatGroup";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 22)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Zone";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 23)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Height";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 24)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Width";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 25)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Priority";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 26)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Text";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 27)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ODPenalty";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 28)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TerminalDisplayCharacter";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 29)
		{
			// The last index, 29, matches the highest index in getProperty and the count of 30.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PremiumSeatIndicator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
	
	@Override
	public void setProperty(int propertyIndex, Object value) {
				
	}
}
