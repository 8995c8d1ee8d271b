/*
 * Maps one boarding-pass leg between ksoap2 SOAP messages and plain public fields. Reading goes
 * through the constructor that takes a parsed node: it walks each child property of a SoapObject,
 * matches it by element name and converts its text into the matching field. Writing goes through
 * the KvmSerializable methods. The serializer asks getPropertyCount for the number of elements,
 * then calls getPropertyInfo and getProperty with each index from 0 to 22, so all three methods
 * must agree on one index order. Fields left null are returned as SoapPrimitive.NullSkip, so their
 * elements are left out of the output.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;

/**
 * Extending AttributeContainer lets XML attributes travel beside the elements. Serializable also
 * allows Java serialization, which succeeds only if every field's runtime type can be serialized
 * too.
 */
public class OPSBarCodedBoardingPassLeg extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable , Serializable{
	
	/**
	 * Every field is a reference or boxed type, never a primitive, so null means "not received or
	 * not set", and getProperty turns null into NullSkip instead of sending a default such as 0 or
	 * false.
	 */
	public String AircraftType;

	public String AircraftTypeSuffix;

	/**
	 * Starts as a fresh instance rather than null, so getProperty at index 2 returns this object
	 * instead of NullSkip even when no Bags element was read. The parsing constructor replaces it
	 * when a Bags element is present.
	 */
	public OPSArrayOfBag Bags = new OPSArrayOfBag();

	public Integer BoardingSequence;

	public Integer BoardingZone;

	public String CodeShareIndicator;

	public OPSInventoryLegKey InventoryLegKey;

	/**
	 * Read from, and written as, the element named LiftStatus; the _2 suffix is only on the field
	 * name.
	 */
	public OPSEnums.LiftStatus  LiftStatus_2;

	public String OperatedByText;

	public String OperatingCarrier;

	public String OperatingCarrierName;

	public String OperatingFlightNumber;

	public String OperatingOpSuffix;

	/**
	 * Like Bags, this starts as a fresh instance, so index 14 is never skipped unless the field is
	 * set to null.
	 */
	public OPSArrayOfManifestLegSSR SSRs = new OPSArrayOfManifestLegSSR();

	/**
	 * STA and STD are parsed by OPSHelper.ConvertFromWebService and written as text from
	 * OPSHelper.getDateTimeFormat(). That is why getPropertyInfo declares both as STRING_CLASS.
	 */
	public Date STA;

	public Date STD;

	public String SeatColumn;

	public Integer SeatRow;

	public Boolean SubjectToGovtApproval;
	
	/**
	 * LegNumber, AircraftChange, BPPR and OABoardingZone are declared last but sit at indices 7,
	 * 20, 21 and 22, so declaration order does not decide element order.
	 */
	public Integer LegNumber;
	
	public Boolean AircraftChange;
	
	public String BPPR;
	
	public String OABoardingZone;

	/**
	 * Leaves every field null except Bags and SSRs, for building a leg in code before it is
	 * serialized.
	 */
	public OPSBarCodedBoardingPassLeg()
	{
		super();
	}

	/**
	 * A null paramObj returns at once and leaves the defaults. Any other value must be an
	 * AttributeContainer, or the cast throws ClassCastException; one that is not a SoapObject sets
	 * no fields. Child names not matched below are ignored, and a name that occurs twice lets the
	 * later value overwrite the earlier one.
	 */
	public OPSBarCodedBoardingPassLeg(java.lang.Object paramObj, OPSExtendedSoapSerializationEnvelope __envelope)
	{
		super();

		if (paramObj == null) return;

		org.ksoap2.serialization.AttributeContainer inObj = (org.ksoap2.serialization.AttributeContainer)paramObj;

		if (inObj instanceof org.ksoap2.serialization.SoapObject)
		{
			org.ksoap2.serialization.SoapObject soapObject = (org.ksoap2.serialization.SoapObject)inObj;
			
			int size = soapObject.getPropertyCount();
			
			
			
			for (int i = 0; i < size; i++)
			{
				org.ksoap2.serialization.PropertyInfo info = soapObject.getPropertyInfo(i);
				// The value is either a SoapPrimitive holding raw text or a value the envelope
				// already converted to a Java type, and each branch below accepts both forms.
				java.lang.Object obj = info.getValue();

				if (info.name.equals("AircraftType"))
				{
					
					// getClass().equals is an exact match, so a subclass of SoapPrimitive fails
					// this test and the String test too, which leaves the field unchanged. When
					// the text is null, the field also keeps its previous value.
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.AircraftType = j.toString();}
						
				    }
					else if (obj != null && obj instanceof java.lang.String)
				    {
						// A value already decoded to String is taken directly; any other
						// non-primitive type is ignored.
						this.AircraftType = (java.lang.String) obj;
				    }
					
					
				}
				else if (info.name.equals("AircraftTypeSuffix"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.AircraftTypeSuffix = j.toString();}
						
				    }
					else if (obj != null && obj instanceof java.lang.String)
				    {
						this.AircraftTypeSuffix = (java.lang.String) obj;
				    }
				}
				else if (info.name.equals("Bags"))
				{
					// Called even when obj is null, so a Bags element that is present always
					// replaces the default instance with whatever the array's parsing constructor
					// builds.
					this.Bags = new OPSArrayOfBag(obj, __envelope);
				}
				else if (info.name.equals("BoardingSequence"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							// Integer.parseInt accepts only an optional sign and decimal digits.
							// "12" gives 12, while "" or " 12" throws NumberFormatException and
							// aborts the whole constructor. The same rule holds for BoardingZone,
							// LegNumber and SeatRow.
							this.BoardingSequence = Integer.parseInt(j.toString());}
						
				    }
					else if (obj != null && obj instanceof Integer)
				    {
						// A value already decoded to Integer is used as is, skipping parseInt.
						this.BoardingSequence = (Integer) obj;
				    }
				}
				else if (info.name.equals("BoardingZone"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.BoardingZone = Integer.parseInt(j.toString());}
						
				    }
					else if (obj != null && obj instanceof Integer)
				    {
						this.BoardingZone = (Integer) obj;
				    }
				}
				else if (info.name.equals("CodeShareIndicator"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.CodeShareIndicator = j.toString();}
						
				    }
					else if (obj != null && obj instanceof java.lang.String)
				    {
						this.CodeShareIndicator = (java.lang.String) obj;
				    }
				}
				else if (info.name.equals("InventoryLegKey"))
				{
					// Conversion of the nested key is left to the envelope's get method, whose
					// result is cast to OPSInventoryLegKey.
					this.InventoryLegKey = (OPSInventoryLegKey)__envelope.get(obj,OPSInventoryLegKey.class);
				}
				else if (info.name.equals("LegNumber"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.LegNumber = Integer.parseInt(j.toString());}
						
				    }
					else if (obj != null && obj instanceof Integer)
				    {
						this.LegNumber = (Integer) obj;
				    }
				}
				else if (info.name.equals("LiftStatus"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							// The enum's fromString turns the element text into a LiftStatus
							// value; getProperty later writes it back with toString().
							this.LiftStatus_2 = OPSEnums.LiftStatus.fromString(j.toString());}
						
				    }
					else if (obj != null && obj instanceof OPSEnums.LiftStatus)
				    {
						this.LiftStatus_2 = (OPSEnums.LiftStatus) obj;
				    }
					
				}
				else if (info.name.equals("OperatedByText"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.OperatedByText = j.toString();}
						
				    }
					else if (obj != null && obj instanceof java.lang.String)
				    {
						this.OperatedByText = (java.lang.String) obj;
				    }
											
					
				}
				else if (info.name.equals("OperatingCarrier"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.OperatingCarrier = j.toString();}
						
				    }
					else if (obj != null && obj instanceof java.lang.String)
				    {
						this.OperatingCarrier = (java.lang.String) obj;
				    }
										
				}
				else if (info.name.equals("OperatingCarrierName"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.OperatingCarrierName = j.toString();}
						
				    }
					else if (obj != null && obj instanceof java.lang.String)
				    {
						this.OperatingCarrierName = (java.lang.String) obj;
				    }
					
				}
				else if (info.name.equals("OperatingFlightNumber"))
				{
					
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.OperatingFlightNumber = j.toString();}
						
				    }
					else if (obj != null && obj instanceof java.lang.String)
				    {
						this.OperatingFlightNumber = (java.lang.String) obj;
				    }
						
				}
				else if (info.name.equals("OperatingOpSuffix"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.OperatingOpSuffix = j.toString();}
						
				    }
					else if (obj != null && obj instanceof java.lang.String)
				    {
						this.OperatingOpSuffix = (java.lang.String) obj;
				    }
					
				}
				else if (info.name.equals("SSRs"))
				{
					// Like Bags, this is rebuilt through the array's parsing constructor whenever
					// an SSRs element appears, null value or not.
					this.SSRs = new OPSArrayOfManifestLegSSR(obj, __envelope);
				}
				else if (info.name.equals("STA"))
				{
					
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							// The date text is converted by OPSHelper.ConvertFromWebService; a
							// value that is already a Date is taken as is.
							this.STA = OPSHelper.ConvertFromWebService(j.toString());}
						
				    }
					else if (obj != null && obj instanceof Date)
				    {
						this.STA = (Date) obj;
				    }
			
				}
				else if (info.name.equals("STD"))
				{
					
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.STD = OPSHelper.ConvertFromWebService(j.toString());}
						
				    }
					else if (obj != null && obj instanceof Date)
				    {
						this.STD = (Date) obj;
				    }
			
				}
				else if (info.name.equals("SeatColumn"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.SeatColumn = j.toString();}
						
				    }
					else if (obj != null && obj instanceof java.lang.String)
				    {
						this.SeatColumn = (java.lang.String) obj;
				    }
					
				}
				else if (info.name.equals("SeatRow"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.SeatRow = Integer.parseInt(j.toString());}
						
				    }
					else if (obj != null && obj instanceof Integer)
				    {
						this.SeatRow = (Integer) obj;
				    }
									
				}
				else if (info.name.equals("SubjectToGovtApproval"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							// new Boolean(String) gives true only for "true" in any letter case,
							// so "TRUE" yields true while "1" or "yes" yields false; it never
							// throws.
							this.SubjectToGovtApproval = new Boolean(j.toString());}
						
				    }
					else if (obj != null && obj instanceof java.lang.Boolean)
				    {
						this.SubjectToGovtApproval = (java.lang.Boolean) obj;
				    }
									
				}
				else if (info.name.equals("AircraftChange"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							// Same text rule as SubjectToGovtApproval: anything but a
							// case-insensitive "true" becomes false.
							this.AircraftChange = new Boolean(j.toString());}
						
				    }
					else if (obj != null && obj instanceof java.lang.Boolean)
				    {
						this.AircraftChange = (java.lang.Boolean) obj;
				    }
									
				}
				else if (info.name.equals("BPPR"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.BPPR = j.toString();}
						
				    }
					else if (obj != null && obj instanceof java.lang.String)
				    {
						this.BPPR = (java.lang.String) obj;
				    }
					
				}
				else if (info.name.equals("OABoardingZone"))
				{
					if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =  (org.ksoap2.serialization.SoapPrimitive) obj;
						
						if (j.toString() != null) {
							this.OABoardingZone = j.toString();}
						
				    }
					else if (obj != null && obj instanceof java.lang.String)
				    {
						this.OABoardingZone = (java.lang.String) obj;
				    }
					
				}
			}
		}
	}

	/**
	 * Returns the value to write for element propertyIndex, in the same index order as
	 * getPropertyInfo. Null fields become NullSkip, so the element is omitted rather than sent
	 * empty. An index outside 0 to 22 falls through and returns null.
	 */
	public java.lang.Object getProperty(int propertyIndex)
	{
		if (propertyIndex == 0)
		{
			return this.AircraftType != null ? this.AircraftType : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 1)
		{
			return this.AircraftTypeSuffix != null ? this.AircraftTypeSuffix : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 2)
		{
			return this.Bags != null ? this.Bags : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 3)
		{
			return this.BoardingSequence != null ? this.BoardingSequence : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 4)
		{
			return this.BoardingZone != null ? this.BoardingZone : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 5)
		{
			return this.CodeShareIndicator != null ? this.CodeShareIndicator : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 6)
		{
			// The key object itself is returned, not text, for the serializer to write as a nested
			// element.
			return this.InventoryLegKey != null ? this.InventoryLegKey : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 7)
		{
			return this.LegNumber != null ? this.LegNumber : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 8)
		{
			// The enum goes out as its toString() text, matching the STRING_CLASS type declared
			// for index 8.
			return this.LiftStatus_2 != null ? this.LiftStatus_2.toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 9)
		{
			return this.OperatedByText != null ? this.OperatedByText : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 10)
		{
			return this.OperatingCarrier != null ? this.OperatingCarrier : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 11)
		{
			return this.OperatingCarrierName != null ? this.OperatingCarrierName : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 12)
		{
			return this.OperatingFlightNumber != null ? this.OperatingFlightNumber : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 13)
		{
			return this.OperatingOpSuffix != null ? this.OperatingOpSuffix: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 14)
		{
			return this.SSRs != null ? this.SSRs: org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		
		if (propertyIndex == 15)
		{
			// For example, a non-null STA at index 15 is sent as the string produced by
			// OPSHelper.getDateTimeFormat(), never as a Date object; index 16 does the same for
			// STD.
			return this.STA != null ? OPSHelper.getDateTimeFormat().format(this.STA) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 16)
		{
			return this.STD != null ? OPSHelper.getDateTimeFormat().format(this.STD) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 17)
		{
			return this.SeatColumn != null ? this.SeatColumn : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 18)
		{
			return this.SeatRow != null ? this.SeatRow : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 19)
		{
			return this.SubjectToGovtApproval != null ? this.SubjectToGovtApproval : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 20)
		{
			return this.AircraftChange != null ? this.AircraftChange : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 21)
		{
			return this.BPPR != null ? this.BPPR : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 22)
		{
			return this.OABoardingZone != null ? this.OABoardingZone : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		}
		
		return null;
	}

	

	/**
	 * Must equal the number of indices handled by both getProperty and getPropertyInfo (0 to 22).
	 * Raising it without adding both branches would give indices that return null and leave the
	 * PropertyInfo unfilled.
	 */
	public int getPropertyCount()
	{
		return 23;
	}

	/**
	 * Describes element propertyIndex by setting its type, name and namespace on info; all 23
	 * elements share one namespace. The Hashtable argument is not read, and an index outside 0 to
	 * 22 leaves info unchanged.
	 */
	public void getPropertyInfo(int propertyIndex, java.util.Hashtable arg1, org.ksoap2.serialization.PropertyInfo info)
	{
		if (propertyIndex == 0)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "AircraftType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 1)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "AircraftTypeSuffix";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 2)
		{
			// VECTOR_CLASS marks Bags as a list-valued element; SSRs at index 14 uses the same
			// type.
			info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
			info.name = "Bags";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 3)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
			info.name = "BoardingSequence";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 4)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
			info.name = "BoardingZone";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 5)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "CodeShareIndicator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 6)
		{
			// Unlike the other elements, this one is typed with a class from this package rather
			// than a PropertyInfo constant.
			info.type = OPSInventoryLegKey.class;
			info.name = "InventoryLegKey";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 7)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
			info.name = "LegNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 8)
		{
			// Declared as a string because getProperty returns the enum's text, not the enum.
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "LiftStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 9)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "OperatedByText";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 10)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "OperatingCarrier";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 11)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "OperatingCarrierName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 12)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "OperatingFlightNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 13)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "OperatingOpSuffix";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 14)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
			info.name = "SSRs";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 15)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "STA";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 16)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "STD";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 17)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "SeatColumn";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 18)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
			info.name = "SeatRow";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 19)
		{
			// BOOLEAN_CLASS matches getProperty, which returns the Boolean object itself for
			// indices 19 and 20.
			info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
			info.name = "SubjectToGovtApproval";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 20)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
			info.name = "AircraftChange";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		
		if (propertyIndex == 21)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "BPPR";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		
		if (propertyIndex == 22)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "OABoardingZone";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		
	}

	

	public void setProperty(int arg0, Object arg1)
	{
				
	}

}
