/*
 * Maps one seat record between a SOAP message and plain Java fields using the ksoap2
 * KvmSerializable contract. The two-argument constructor reads a response. It walks the properties
 * of an incoming SoapObject and matches each one by element name to a typed field, and it hands
 * nested arrays to their own array classes. For outgoing requests, getPropertyCount,
 * getPropertyInfo and getProperty describe the same 30 elements by a shared index from 0 to 29.
 * That index must name the same element, type and value in all three methods. Null scalar fields
 * are left out of the output rather than sent as empty elements.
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
 * Extending AttributeContainer and implementing KvmSerializable lets the ksoap2 envelope both
 * build instances from responses and write them into requests, and Serializable allows the whole
 * object graph to be passed through Java serialization.
 */
public class BKGSeatInfo extends AttributeContainer implements KvmSerializable, Serializable
{
	/**
	 * Boxed types are used for every scalar so null can mean "not present in the response" and,
	 * when sending, "omit this element" through the NullSkip branch in getProperty.
	 */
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
	 * Holds the element named SeatAvailability; the field name carries a suffix, but the wire name
	 * used in parsing and in getPropertyInfo index 9 is the unsuffixed one.
	 */
	public BKGEnums.SeatAvailability SeatAvailability_2;
	public String SeatDesignator;
	public String SeatType;
	public Integer X;
	public Integer Y;

	/**
	 * The array fields start as empty instances rather than null, so getProperty returns them
	 * instead of NullSkip and a default-built object still emits these collection elements; the
	 * parsing constructor replaces the instance outright when the element appears.
	 */
	public BKGArrayOfEquipmentProperty PropertyList= new BKGArrayOfEquipmentProperty();

	public BKGArrayOfstring SSRPermissions= new BKGArrayOfstring();

	/**
	 * Filled from the same unsigned-int array class as PropertyBits; the two are told apart only
	 * by element name.
	 */
	public BKGArrayOfunsignedInt SSRPermissionBits= new BKGArrayOfunsignedInt();

	public BKGArrayOfunsignedInt PropertyBits= new BKGArrayOfunsignedInt();

	public BKGArrayOfint PropertyInts= new BKGArrayOfint();
	public String TravelClassCode;
	/**
	 * Parsed from response text with BKGHelper.ConvertFromWebService and written back with
	 * BKGHelper.getDateTimeFormat, so those two helpers must agree on one text format for a value
	 * to round-trip.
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
	 * Leaves every scalar null and every array empty, which is the starting point when building a
	 * request by setting public fields directly.
	 */
	public BKGSeatInfo()
	{

	}

	/**
	 * Builds the object from a parsed response node; the envelope is not used for scalars and is
	 * only passed on to the nested array constructors.
	 */
	public BKGSeatInfo(Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		// A null node yields the same state as the no-argument constructor: null scalars and empty
		// arrays.
		if (paramObj == null)
		{
			return;
		}
		// Any argument that is not an AttributeContainer fails here with ClassCastException before
		// any field is set.
		AttributeContainer inObj = (AttributeContainer) paramObj;

		// Only a SoapObject has named child properties; any other container, such as a
		// SoapPrimitive, passes the cast but leaves every field at its default.
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			// Properties are visited in document order and matched by exact, case-sensitive name;
			// names with no branch are ignored, and if a name repeats, the later value overwrites
			// the earlier one.
			for (int i0 = 0; i0 < size; i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				// Depending on how the envelope was configured, the value is either a
				// SoapPrimitive holding raw text or an object already converted to its Java type,
				// which is why every branch below checks for both forms.
				Object obj = info.getValue();

				if (info.name.equals("Assignable"))
				{
					// The check compares the exact class, so a subclass of SoapPrimitive does not
					// take this text branch; it falls to the typed branch and is then ignored
					// because it is not a Boolean.
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						// A primitive whose text is null leaves the field unchanged instead of
						// setting it to a parsed default.
						if (j.toString() != null)
						{
							// Boolean.valueOf gives true only for the text "true" in any letter
							// case; every other text, including "1", becomes false.
							Assignable = Boolean.valueOf(j.toString());
						}
					}
					else if (obj != null && obj instanceof Boolean)
					{
						// Takes a value that the envelope has already turned into a Boolean; a
						// null value or a value of another type matches neither branch, and the
						// field stays null.
						Assignable = (Boolean) obj;
					}
				}
				else if (info.name.equals("CabotageLevel"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							// Integer.parseInt accepts optional sign and digits only: "12" gives
							// 12, while "" or " 12" throws NumberFormatException, which escapes
							// the constructor and abandons the whole object.
							CabotageLevel = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						CabotageLevel = (Integer) obj;
					}
				}
				else if (info.name.equals("CarAvailableUnits"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							CarAvailableUnits = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						CarAvailableUnits = (Integer) obj;
					}
				}
				else if (info.name.equals("CompartmentDesignator"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							// String elements are copied verbatim, so an empty element gives an
							// empty string rather than null.
							CompartmentDesignator = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						CompartmentDesignator = (String) obj;
					}
				}
				else if (info.name.equals("SeatSet"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							SeatSet = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						SeatSet = (Integer) obj;
					}
				}
				else if (info.name.equals("CriterionWeight"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							CriterionWeight = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						CriterionWeight = (Integer) obj;
					}
				}
				else if (info.name.equals("SeatSetAvailableUnits"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							SeatSetAvailableUnits = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						SeatSetAvailableUnits = (Integer) obj;
					}
				}
				else if (info.name.equals("SSRSeatMapCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							SSRSeatMapCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						SSRSeatMapCode = (String) obj;
					}
				}
				else if (info.name.equals("SeatAngle"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							// Parsed with the same integer rules as the other numeric elements; no
							// range is checked, so any value that fits in an int is kept.
							SeatAngle = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						SeatAngle = (Integer) obj;
					}
				}
				else if (info.name.equals("SeatAvailability"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							// The text is converted through BKGEnums.SeatAvailability.fromString;
							// what that lookup returns for text it does not recognise is decided
							// in BKGEnums.
							SeatAvailability_2 = BKGEnums.SeatAvailability.fromString(j.toString());
						}
					}
					else if (obj != null && obj instanceof BKGEnums.SeatAvailability)
					{
						SeatAvailability_2 = (BKGEnums.SeatAvailability) obj;
					}
				}
				else if (info.name.equals("SeatDesignator"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							SeatDesignator = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						SeatDesignator = (String) obj;
					}
				}
				else if (info.name.equals("SeatType"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;

						if (j.toString() != null)
						{
							SeatType = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						SeatType = (String) obj;
					}
				}
				else if (info.name.equals("X"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							// X and Y are read independently, so a response carrying only one of
							// them leaves the other null.
							X = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						X = (Integer) obj;
					}
				}
				else if (info.name.equals("Y"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							Y = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						Y = (Integer) obj;
					}
				}
				else if (info.name.equals("PropertyList"))
				{
					// Unlike the scalar branches, the raw value is passed on unchecked, even when
					// null, and the array class decides how to read its items; the default empty
					// instance is always discarded once this element appears.
					Object j = (Object) obj;
					PropertyList = new BKGArrayOfEquipmentProperty(j, __envelope);

				}
				else if (info.name.equals("SSRPermissions"))
				{
					Object j = (Object) obj;
					// The string-array class reads the element's items, and the new instance
					// replaces the default empty one.
					SSRPermissions = new BKGArrayOfstring(j, __envelope);

				}
				else if (info.name.equals("SSRPermissionBits"))
				{
					Object j = (Object) obj;
					SSRPermissionBits = new BKGArrayOfunsignedInt(j, __envelope);

				}
				else if (info.name.equals("PropertyBits"))
				{
					Object j = (Object) obj;
					// Uses the same unsigned-int array class as SSRPermissionBits, each built from
					// its own element.
					PropertyBits = new BKGArrayOfunsignedInt(j, __envelope);

				}
				else if (info.name.equals("PropertyInts"))
				{
					Object j = (Object) obj;
					// Signed int items go through their own array class, separate from the
					// unsigned-int one used for the Bits fields.
					PropertyInts = new BKGArrayOfint(j, __envelope);

				}
				else if (info.name.equals("TravelClassCode"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							TravelClassCode = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						TravelClassCode = (String) obj;
					}
				}
				else if (info.name.equals("PropertyTimestamp"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							// Conversion from the service's date-time text is delegated to
							// BKGHelper; if it throws on bad text, the constructor fails just as
							// it does on a bad integer.
							PropertyTimestamp = BKGHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (obj != null && obj instanceof Date)
					{
						// Accepts a Date that the envelope has already converted, bypassing the
						// helper's text parsing.
						PropertyTimestamp = (Date) obj;
					}
				}
				else if (info.name.equals("SeatGroup"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							SeatGroup = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						SeatGroup = (Integer) obj;
					}
				}
				else if (info.name.equals("Zone"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							Zone = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						Zone = (Integer) obj;
					}
				}
				else if (info.name.equals("Height"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							Height = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						Height = (Integer) obj;
					}
				}
				else if (info.name.equals("Width"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							Width = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						Width = (Integer) obj;
					}
				}
				else if (info.name.equals("Priority"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							Priority = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						Priority = (Integer) obj;
					}
				}
				else if (info.name.equals("Text"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							Text = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						Text = (String) obj;
					}
				}
				else if (info.name.equals("ODPenalty"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							ODPenalty = Integer.parseInt(j.toString());
						}
					}
					else if (obj != null && obj instanceof Integer)
					{
						ODPenalty = (Integer) obj;
					}
				}
				else if (info.name.equals("TerminalDisplayCharacter"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							TerminalDisplayCharacter = j.toString();
						}
					}
					else if (obj != null && obj instanceof String)
					{
						TerminalDisplayCharacter = (String) obj;
					}
				}
				else if (info.name.equals("PremiumSeatIndicator"))
				{
					if (obj != null && obj.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null)
						{
							// Follows the same text rule as Assignable: only "true", ignoring
							// case, yields true.
							PremiumSeatIndicator = Boolean.valueOf(j.toString());
						}
					}
					else if (obj != null && obj instanceof Boolean)
					{
						PremiumSeatIndicator = (Boolean) obj;
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex)
	{

		// Each index returns its field's value or SoapPrimitive.NullSkip when the field is null,
		// which tells ksoap2 to leave that element out; the enum at index 9 and the date at index
		// 20 are turned into strings here, matching the STRING_CLASS types declared for them in
		// getPropertyInfo. Any index outside 0 to 29 returns plain null.
		return propertyIndex == 0 ? this.Assignable != null ? this.Assignable : SoapPrimitive.NullSkip
				: propertyIndex == 1 ? this.CabotageLevel != null ? this.CabotageLevel : SoapPrimitive.NullSkip
						: propertyIndex == 2 ? this.CarAvailableUnits != null ? this.CarAvailableUnits : SoapPrimitive.NullSkip
								: propertyIndex == 3 ? this.CompartmentDesignator != null ? this.CompartmentDesignator : SoapPrimitive.NullSkip
										: propertyIndex == 4 ? this.SeatSet != null ? this.SeatSet : SoapPrimitive.NullSkip
												: propertyIndex == 5 ? this.CriterionWeight != null ? this.CriterionWeight : SoapPrimitive.NullSkip
														: propertyIndex == 6 ? this.SeatSetAvailableUnits != null ? this.SeatSetAvailableUnits : SoapPrimitive.NullSkip
																: propertyIndex == 7 ? this.SSRSeatMapCode != null ? this.SSRSeatMapCode : SoapPrimitive.NullSkip
																		: propertyIndex == 8 ? this.SeatAngle != null ? this.SeatAngle : SoapPrimitive.NullSkip
																				: propertyIndex == 9 ? this.SeatAvailability_2 != null ? this.SeatAvailability_2.toString() : SoapPrimitive.NullSkip
																						: propertyIndex == 10 ? this.SeatDesignator != null ? this.SeatDesignator : SoapPrimitive.NullSkip
																								: propertyIndex == 11 ? this.SeatType != null ? this.SeatType : SoapPrimitive.NullSkip
																										: propertyIndex == 12 ? this.X != null ? this.X : SoapPrimitive.NullSkip
																												: propertyIndex == 13 ? this.Y != null ? this.Y : SoapPrimitive.NullSkip
																														: propertyIndex == 14 ? this.PropertyList != null ? this.PropertyList : SoapPrimitive.NullSkip
																																: propertyIndex == 15 ? this.SSRPermissions != null ? this.SSRPermissions : SoapPrimitive.NullSkip
																																		: propertyIndex == 16 ? this.SSRPermissionBits != null ? this.SSRPermissionBits : SoapPrimitive.NullSkip
																																				: propertyIndex == 17 ? this.PropertyBits != null ? this.PropertyBits : SoapPrimitive.NullSkip
																																						: propertyIndex == 18 ? this.PropertyInts != null ? this.PropertyInts : SoapPrimitive.NullSkip
																																								: propertyIndex == 19 ? this.TravelClassCode != null ? this.TravelClassCode : SoapPrimitive.NullSkip
																																										: propertyIndex == 20
																																												? this.PropertyTimestamp != null
																																														? BKGHelper.getDateTimeFormat().format(this.PropertyTimestamp) : SoapPrimitive.NullSkip
																																												: propertyIndex == 21 ? this.SeatGroup != null ? this.SeatGroup : SoapPrimitive.NullSkip
																																														: propertyIndex == 22 ? this.Zone != null ? this.Zone : SoapPrimitive.NullSkip
																																																: propertyIndex == 23 ? this.Height != null ? this.Height : SoapPrimitive.NullSkip
																																																		: propertyIndex == 24 ? this.Width != null ? this.Width : SoapPrimitive.NullSkip
																																																				: propertyIndex == 25 ? this.Priority != null ? this.Priority : SoapPrimitive.NullSkip
																																																						: propertyIndex == 26 ? this.Text != null ? this.Text : SoapPrimitive.NullSkip
																																																								: propertyIndex == 27
																																																										? this.ODPenalty != null ? this.ODPenalty
																																																												: SoapPrimitive.NullSkip
																																																										: propertyIndex == 28
																																																												? this.TerminalDisplayCharacter != null
																																																														? this.TerminalDisplayCharacter : SoapPrimitive.NullSkip
																																																												: propertyIndex == 29
																																																														? this.PremiumSeatIndicator != null ? this.PremiumSeatIndicator
																																																																: SoapPrimitive.NullSkip : null;
	}

	@Override
	public int getPropertyCount()
	{
		// Must equal the number of indices handled by getProperty and getPropertyInfo; a larger
		// count would make the serializer ask for indices that return null and leave info unset.
		return 30;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
	{
		// Each index sets the element name, the type hint for the serializer and the shared
		// booking namespace. The checks are separate ifs, not else-ifs, but only one can match; an
		// index outside 0 to 29 leaves info untouched.
		if (propertyIndex == 0)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Assignable";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 1)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CabotageLevel";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 2)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CarAvailableUnits";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CompartmentDesignator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 4)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SeatSet";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 5)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CriterionWeight";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 6)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SeatSetAvailableUnits";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SSRSeatMapCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 8)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SeatAngle";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (propertyIndex == 9)
		{
			// Declared as a string because getProperty sends the enum through its toString, not as
			// an enum type.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SeatAvailability";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (propertyIndex == 10)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SeatDesignator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SeatType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 12)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "X";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 13)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Y";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 14)
		{
			// The five collection elements at indices 14 to 18 are declared with VECTOR_CLASS, and
			// their items are written by the array objects that getProperty returns.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PropertyList";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 15)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SSRPermissions";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 16)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SSRPermissionBits";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 17)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PropertyBits";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 18)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PropertyInts";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 19)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TravelClassCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 20)
		{
			// Declared as a string because getProperty sends the date already formatted through
			// BKGHelper.getDateTimeFormat.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PropertyTimestamp";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 21)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SeatGroup";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 22)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Zone";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 23)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Height";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 24)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Width";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 25)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Priority";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 26)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Text";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 27)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ODPenalty";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 28)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TerminalDisplayCharacter";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 29)
		{
			// Index 29 is the last one, which is why getPropertyCount returns 30; a new element
			// needs matching changes in the parsing constructor, getProperty, this method and the
			// count.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PremiumSeatIndicator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1)
	{
	}
}
