/*
 * Maps one leg record between a SOAP payload and typed Java fields. The two-argument constructor
 * walks the properties of an incoming SoapObject and fills each field it recognizes by element
 * name, converting text values to Integer, Boolean, Date or the LegStatus enum. The outgoing side
 * works by index: getPropertyCount, getProperty and getPropertyInfo each place this class's 32
 * properties directly after those of OPSStateMessage. The same offset order is used in all three,
 * so a field keeps one index in all of them. Fields are public and nullable, and a null field is
 * left out on output rather than written as an empty element.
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

/**
 * Serializable lets a parsed leg be stored or passed as a Java object, while KvmSerializable is
 * the ksoap2 contract used to write it back out as SOAP properties that follow the superclass's
 * own.
 */
public class OPSLegInfo extends OPSStateMessage implements KvmSerializable, Serializable {
	/**
	 * The scalar fields use wrapper types so null can stand for an element that never arrived;
	 * getProperty turns every null here into the skip marker, so an unset field is never sent as a
	 * zero or false.
	 */
	public Integer AdjustedCapacity;
	public String EquipmentType;
	public String EquipmentTypeSuffix;
	public String ArrivalTerminal;
	public Integer ArrvLTV;
	public Integer Capacity;
	public String CodeShareIndicator;
	public String DepartureTerminal;
	public Integer DeptLTV;
	public Boolean ETicket;
	public Boolean FlifoUpdated;
	public Boolean IROP;
	/**
	 * Held as an enum but carried on the wire as text: parsed through LegStatus.fromString when
	 * read, and written with toString while being declared as a string property.
	 */
	public OPSEnums.LegStatus Status;
	public Integer Lid;
	public String OnTime;
	/**
	 * Both dates arrive as text and are converted through OPSHelper.ConvertFromWebService, then
	 * written back through OPSHelper.getDateTimeFormat, so the two helpers must agree on one
	 * format for a value to survive a round trip.
	 */
	public Date PaxSTA;
	public Date PaxSTD;
	public String PRBCCode;
	public String ScheduleServiceType;
	public Integer Sold;
	public Integer OutMoveDays;
	public Integer BackMoveDays;
	/**
	 * Both collection fields start as empty arrays rather than null, so a leg built without
	 * parsing, or parsed from a payload that lacks these elements, still yields an object at their
	 * indices in getProperty.
	 */
	public OPSArrayOfLegNest LegNests = new OPSArrayOfLegNest();
	public OPSArrayOfLegSSR LegSSRs = new OPSArrayOfLegSSR();
	public String OperatingFlightNumber;
	public String OperatedByText;
	public String OperatingCarrier;
	public String OperatingOpSuffix;
	public Boolean SubjectToGovtApproval;
	public String MarketingCode;
	public Boolean ChangeOfDirection;
	public Boolean MarketingOverride;

	/**
	 * Leaves every scalar field null and only the two arrays filled; used when the caller sets
	 * fields by hand before sending.
	 */
	public OPSLegInfo(){
		
	}

	/**
	 * The superclass constructor runs first and reads the inherited elements from the same input.
	 * A null input returns right after that, leaving this class's fields at their defaults.
	 */
	public OPSLegInfo(Object inObj,OPSExtendedSoapSerializationEnvelope __envelope){
		super(inObj,__envelope);
		if (inObj == null){
			return;
		}
		// Any input that is not a SoapObject skips the loop entirely and leaves the fields unset;
		// input that is not an AttributeContainer fails here with a ClassCastException.
		AttributeContainer inElement = (AttributeContainer) inObj;
		if (inElement instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inElement;
			int size = soapObject.getPropertyCount();
			// Properties are visited in payload order. Names that match no branch, including the
			// inherited ones already handled by the superclass, fall through silently. If a name
			// appears twice, the later value overwrites the earlier.
			for (int index = 0; index < size; index++) {
				PropertyInfo info = soapObject.getPropertyInfo(index);
				Object obj = info.getValue();
				
				// Every scalar branch follows one pattern. A SoapPrimitive has its text converted;
				// a value already of the target type is cast as is; a null or any other type
				// leaves the field untouched.
				if (info.name.equals("AdjustedCapacity")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// Integer.parseInt accepts only a plain signed decimal: text "180"
							// gives 180, while text "180.0" or " 180" throws
							// NumberFormatException, which escapes the constructor and aborts the
							// whole parse.
							AdjustedCapacity = Integer.parseInt(j.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						AdjustedCapacity = (Integer) obj;
					}
				}else if (info.name.equals("EquipmentType")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							EquipmentType = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						EquipmentType = (String) obj;
					}
				}else if (info.name.equals("EquipmentTypeSuffix")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							EquipmentTypeSuffix = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						EquipmentTypeSuffix = (String) obj;
					}
				}else if (info.name.equals("ArrivalTerminal")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ArrivalTerminal = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ArrivalTerminal = (String) obj;
					}
				}else if (info.name.equals("ArrvLTV")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ArrvLTV = Integer.parseInt(j.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						ArrvLTV = (Integer) obj;
					}
				}else if (info.name.equals("Capacity")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							Capacity = Integer.parseInt(j.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						Capacity = (Integer) obj;
					}
				}else if (info.name.equals("CodeShareIndicator")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							CodeShareIndicator = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						CodeShareIndicator = (String) obj;
					}
				}else if (info.name.equals("DepartureTerminal")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							DepartureTerminal = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						DepartureTerminal = (String) obj;
					}
				}else if (info.name.equals("DeptLTV")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							DeptLTV = Integer.parseInt(j.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						DeptLTV = (Integer) obj;
					}
				}else if (info.name.equals("ETicket")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// The Boolean(String) constructor yields true only for "true" in any
							// letter case. So "TRUE" gives true, while "1" or "yes" give false
							// without any error being raised.
							ETicket = new Boolean(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						ETicket = (Boolean) obj;
					}
				}else if (info.name.equals("FlifoUpdated")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							FlifoUpdated = new Boolean(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						FlifoUpdated = (Boolean) obj;
					}
				}else if (info.name.equals("IROP")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							IROP = new Boolean(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						IROP = (Boolean) obj;
					}
				}else if (info.name.equals("Status")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// An unrecognized status text is handled however LegStatus.fromString
							// handles it. Unlike the integer fields, its outcome does not come
							// from parseInt.
							Status = OPSEnums.LegStatus.fromString(j.toString());
						}
					} else if (obj != null && obj instanceof OPSEnums.LegStatus) {
						Status = (OPSEnums.LegStatus) obj;
					}
				}else if (info.name.equals("Lid")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							Lid = Integer.parseInt(j.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						Lid = (Integer) obj;
					}
				}else if (info.name.equals("OnTime")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							OnTime = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						OnTime = (String) obj;
					}
				}else if (info.name.equals("PaxSTA")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							// A text date is handed to OPSHelper.ConvertFromWebService, and
							// whatever it returns, null included, replaces the field. A value that
							// is already a Date is kept as it is.
							PaxSTA = OPSHelper.ConvertFromWebService(j.toString());
						}
					} else if (obj != null && obj instanceof Date) {
						PaxSTA = (Date) obj;
					}
				}else if (info.name.equals("PaxSTD")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							PaxSTD = OPSHelper.ConvertFromWebService(j.toString());
						}
					} else if (obj != null && obj instanceof Date) {
						PaxSTD = (Date) obj;
					}
				}else if (info.name.equals("PRBCCode")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							PRBCCode = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						PRBCCode = (String) obj;
					}
				}else if (info.name.equals("ScheduleServiceType")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ScheduleServiceType = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						ScheduleServiceType = (String) obj;
					}
				}else if (info.name.equals("Sold")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							Sold = Integer.parseInt(j.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						Sold = (Integer) obj;
					}
				}else if (info.name.equals("OutMoveDays")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							OutMoveDays = Integer.parseInt(j.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						OutMoveDays = (Integer) obj;
					}
				}else if (info.name.equals("BackMoveDays")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							BackMoveDays = Integer.parseInt(j.toString());
						}
					} else if (obj != null && obj instanceof Integer) {
						BackMoveDays = (Integer) obj;
					}
				}else if (info.name.equals("LegNests")) {
					// The collection elements are not type-checked here. The raw value, which may
					// even be null, goes straight to OPSArrayOfLegNest, which decides how to read
					// it, and replaces the empty default array.
					LegNests = new OPSArrayOfLegNest(obj,__envelope);
				}else if (info.name.equals("LegSSRs")) {
					// Works the same way as LegNests: the value is handed unchecked to
					// OPSArrayOfLegSSR, and the result replaces the default empty array.
					LegSSRs = new OPSArrayOfLegSSR(obj,__envelope);
				}else if (info.name.equals("OperatingFlightNumber")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							OperatingFlightNumber = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						OperatingFlightNumber = (String) obj;
					}
				}else if (info.name.equals("OperatedByText")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							OperatedByText = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						OperatedByText = (String) obj;
					}
				}else if (info.name.equals("OperatingCarrier")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							OperatingCarrier = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						OperatingCarrier = (String) obj;
					}
				}else if (info.name.equals("OperatingOpSuffix")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							OperatingOpSuffix = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						OperatingOpSuffix = (String) obj;
					}
				}else if (info.name.equals("SubjectToGovtApproval")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							SubjectToGovtApproval = new Boolean(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						SubjectToGovtApproval = (Boolean) obj;
					}
				}else if (info.name.equals("MarketingCode")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							MarketingCode = j.toString();
						}
					} else if (obj != null && obj instanceof String) {
						MarketingCode = (String) obj;
					}
				}else if (info.name.equals("ChangeOfDirection")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							ChangeOfDirection = new Boolean(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						ChangeOfDirection = (Boolean) obj;
					}
				}else if (info.name.equals("MarketingOverride")) {
					if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) obj;
						if (j.toString() != null) {
							MarketingOverride = new Boolean(j.toString());
						}
					} else if (obj != null && obj instanceof Boolean) {
						MarketingOverride = (Boolean) obj;
					}
				}
			}
		}
	}


	/**
	 * Returns the value to write for an absolute property index. This class's fields sit at
	 * offsets 0 to 31 after the superclass count. For example, if the superclass reports 3
	 * properties, index 3 gives AdjustedCapacity, index 15 gives Status as text, and index 34
	 * gives MarketingOverride.
	 */
	@Override
	public Object getProperty(int propertyIndex) {
		int basepc = super.getPropertyCount();
		if (propertyIndex == (basepc + 0)) {
			// A null field is returned as SoapPrimitive.NullSkip, the ksoap2 marker that tells the
			// writer to leave that element out.
			return AdjustedCapacity != null ? AdjustedCapacity : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 1)) {
			return EquipmentType != null ? EquipmentType : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 2)) {
			return EquipmentTypeSuffix != null ? EquipmentTypeSuffix : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 3)) {
			return ArrivalTerminal != null ? ArrivalTerminal : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 4)) {
			return ArrvLTV != null ? ArrvLTV : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 5)) {
			return Capacity != null ? Capacity : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 6)) {
			return CodeShareIndicator != null ? CodeShareIndicator : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 7)) {
			return DepartureTerminal != null ? DepartureTerminal : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 8)) {
			return DeptLTV != null ? DeptLTV : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 9)) {
			return ETicket != null ? ETicket : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 10)) {
			return FlifoUpdated != null ? FlifoUpdated : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 11)) {
			return IROP != null ? IROP : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 12)) {
			// Written as a string to match the string type that getPropertyInfo declares for this
			// index. The enum object itself is never handed to the writer.
			return Status != null ? Status.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 13)) {
			return Lid != null ? Lid : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 14)) {
			return OnTime != null ? OnTime : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 15)) {
			// Dates leave as formatted strings, again matching the string type declared in
			// getPropertyInfo. Both PaxSTA and PaxSTD go through the same formatter as the parsed
			// input.
			return PaxSTA != null ? OPSHelper.getDateTimeFormat().format(PaxSTA) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 16)) {
			return PaxSTD != null ? OPSHelper.getDateTimeFormat().format(PaxSTD) : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 17)) {
			return PRBCCode != null ? PRBCCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 18)) {
			return ScheduleServiceType != null ? ScheduleServiceType : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 19)) {
			return Sold != null ? Sold : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 20)) {
			return OutMoveDays != null ? OutMoveDays : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 21)) {
			return BackMoveDays != null ? BackMoveDays : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 22)) {
			// The arrays are returned as objects for the writer to serialize, not as strings.
			// Because the fields start non-null, the skip branch applies only when a caller sets
			// them to null.
			return LegNests != null ? LegNests : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 23)) {
			return LegSSRs != null ? LegSSRs : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 24)) {
			return OperatingFlightNumber != null ? OperatingFlightNumber : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 25)) {
			return OperatedByText != null ? OperatedByText : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 26)) {
			return OperatingCarrier != null ? OperatingCarrier : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 27)) {
			return OperatingOpSuffix != null ? OperatingOpSuffix : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 28)) {
			return SubjectToGovtApproval != null ? SubjectToGovtApproval : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 29)) {
			return MarketingCode != null ? MarketingCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 30)) {
			return ChangeOfDirection != null ? ChangeOfDirection : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == (basepc + 31)) {
			return MarketingOverride != null ? MarketingOverride : SoapPrimitive.NullSkip;
		}
		// Reached for indices below the superclass count, which belong to inherited properties,
		// and for any index past this class's 32. What happens out of range is decided by the
		// superclass.
		return super.getProperty(propertyIndex);
	}

	/**
	 * The added 32 must equal the number of offset branches in getProperty and getPropertyInfo.
	 * Adding a field means raising it and appending to both at the same next offset.
	 */
	@Override
	public int getPropertyCount() {
		return super.getPropertyCount() + 32;
	}

	/**
	 * Incoming values reach this class only through the parsing constructor or direct field
	 * assignment. Calls through this method leave the object unchanged.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {

	}

	/**
	 * Describes the property at an absolute index by setting its type, element name and namespace.
	 * The checks are independent ifs, not an else chain, but the offsets are distinct, so at most
	 * one of them matches a given index.
	 */
	public void getPropertyInfo(int index, Hashtable prop, PropertyInfo info) {
		int basepc = super.getPropertyCount();
		if(index==(basepc+0)) {
			// Each entry's type has to agree with what getProperty returns at the same offset.
			// Integer fields are declared as INTEGER_CLASS, Boolean fields as BOOLEAN_CLASS, and
			// text-carried values as STRING_CLASS.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "AdjustedCapacity";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+1)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EquipmentType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+2)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EquipmentTypeSuffix";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+3)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalTerminal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+4)) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ArrvLTV";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+5)) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Capacity";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+6)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CodeShareIndicator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+7)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureTerminal";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+8)) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "DeptLTV";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+9)) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ETicket";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+10)) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "FlifoUpdated";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+11)) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IROP";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+12)) {
			// Declared as a string because getProperty sends the enum's toString, not the enum
			// itself.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Status";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+13)) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Lid";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+14)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OnTime";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+15)) {
			// The dates are declared as strings because getProperty sends formatted text, not Date
			// objects.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PaxSTA";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+16)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PaxSTD";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+17)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PRBCCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+18)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ScheduleServiceType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+19)) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Sold";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+20)) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "OutMoveDays";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+21)) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "BackMoveDays";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+22)) {
			// The two collection properties are declared as VECTOR_CLASS so the writer treats the
			// array objects from getProperty as lists of items.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "LegNests";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+23)) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "LegSSRs";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+24)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OperatingFlightNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+25)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OperatedByText";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+26)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OperatingCarrier";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+27)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OperatingOpSuffix";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+28)) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SubjectToGovtApproval";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+29)) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MarketingCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+30)) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ChangeOfDirection";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}if(index==(basepc+31)) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "MarketingOverride";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		// The superclass method is called for every index, including those already filled in
		// above. This is how inherited indices get described at all, so removing it would leave
		// those indices without a type, name or namespace.
		super.getPropertyInfo(index,prop,info);
	}
}
