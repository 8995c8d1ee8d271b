/*
 * Holds the parameters of a check-in request for several passengers as a ksoap2-serializable
 * object with sixteen properties. The two-argument constructor fills the fields from a received
 * SoapObject by element name, converting text to Boolean, to the lift-status enum, to a Date, or
 * to nested objects. getProperty and getPropertyInfo go the other way and expose the fields by
 * index 0 to 15, each with a name, a type and one shared namespace. The constructor, both index
 * methods and getPropertyCount must stay in step, so renaming, adding or reordering a field in one
 * of them means changing all of them.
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

public class OPSCheckInMultiplePassengerRequest extends AttributeContainer implements KvmSerializable, Serializable {

	public String  RecordLocator;
	public OPSInventoryLegKey  InventoryLegKey;
	/**
	 * Bound to the element name LiftStatus rather than to the field name: the constructor matches
	 * "LiftStatus", and index 2 in getPropertyInfo writes that name.
	 */
	public OPSEnums.LiftStatus  LiftStatus_2;
	public Boolean  BySegment;
	public String  PassengerStatusCode;
	public Boolean  CheckSameDayReturn;
	public Boolean  SkipSecurityChecks;
	public Boolean  SeatRequired;
	public Boolean  RetrieveBoardingZone;
	public Boolean  AllowPartialCheckIn;
	public Boolean  OtherAirlineCheckin;
	public String  CheckInDestination;
	public Boolean  ReturnDownlineSegments;
	/**
	 * Held as a Date but read and written as text, converted through OPSHelper in both directions.
	 */
	public Date  InventoryLegKeyDepartureDateTime;
	public Boolean  ProcessDownlineIATCI;
	/**
	 * Starts as a new default list, so index 15 is not skipped on output unless the field is set
	 * to null. A received object with no CheckInPaxRequestList element keeps this default.
	 */
	public OPSArrayOfCheckInPaxRequest  CheckInPaxRequestList = new OPSArrayOfCheckInPaxRequest();

	public OPSCheckInMultiplePassengerRequest() {
	}


	/**
	 * Each property is matched by exact, case-sensitive name and any other name is ignored; if a
	 * name occurs twice, the later value wins. A null obj leaves all fields null except
	 * CheckInPaxRequestList, which keeps its initial list. obj must be an AttributeContainer, or
	 * the cast throws ClassCastException.
	 */
	public OPSCheckInMultiplePassengerRequest(Object obj, OPSExtendedSoapSerializationEnvelope __envelope) {
		if (obj == null) {
			return;
		}
		AttributeContainer inObj = (AttributeContainer) obj;

		if (inObj instanceof SoapObject) {
			SoapObject soapObject = (SoapObject) inObj;
			int size = soapObject.getPropertyCount();
			for (int i0 = 0; i0 < size; i0++) {
				
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object object = info.getValue();
				if (info.name.equals("RecordLocator")) {
					// Received values come either as SoapPrimitive text, which is converted, or as
					// objects of the field's own type, which are stored directly. Any other
					// non-null type leaves the field unchanged.
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .RecordLocator = j.toString();
							
						}
						
					} else if (object != null && object instanceof String) {
						this .RecordLocator = (String) object;
					}
					
				} else if (info.name.equals("InventoryLegKey")) {
					Object j = (Object) object;
					// The nested leg key is decoded by the envelope into an OPSInventoryLegKey
					// instead of by a constructor call here.
					this.InventoryLegKey = (OPSInventoryLegKey) __envelope.get(j, OPSInventoryLegKey.class);
					
				} else if (info.name.equals("LiftStatus")) {
					// The enum is read from text through OPSEnums.LiftStatus.fromString, and an
					// object already of the enum type is stored directly.
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .LiftStatus_2 = OPSEnums.LiftStatus.fromString(j.toString());
							
						}
						
					} else if (object != null && object instanceof OPSEnums.LiftStatus) {
						this .LiftStatus_2 = (OPSEnums.LiftStatus) object;
					}
					
				} else if (info.name.equals("BySegment")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							// new Boolean(String) yields true only for "true" in any letter case,
							// so "TRUE" becomes true while "1" or "yes" become false. The same
							// rule applies to every Boolean field below.
							this .BySegment =  new Boolean(j.toString());
							
						}
						
					} else if (object != null && object instanceof Boolean) {
						this .BySegment = (Boolean) object;
					}
					
				} else if (info.name.equals("PassengerStatusCode")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .PassengerStatusCode = j.toString();
							
						}
						
					} else if (object != null && object instanceof String) {
						this .PassengerStatusCode = (String) object;
					}
					
				} else if (info.name.equals("CheckSameDayReturn")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .CheckSameDayReturn =  new Boolean(j.toString());
							
						}
						
					} else if (object != null && object instanceof Boolean) {
						this .CheckSameDayReturn = (Boolean) object;
					}
					
				} else if (info.name.equals("SkipSecurityChecks")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .SkipSecurityChecks =  new Boolean(j.toString());
							
						}
						
					} else if (object != null && object instanceof Boolean) {
						this .SkipSecurityChecks = (Boolean) object;
					}
					
				} else if (info.name.equals("SeatRequired")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .SeatRequired =  new Boolean(j.toString());
							
						}
						
					} else if (object != null && object instanceof Boolean) {
						this .SeatRequired = (Boolean) object;
					}
					
				} else if (info.name.equals("RetrieveBoardingZone")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .RetrieveBoardingZone =  new Boolean(j.toString());
							
						}
						
					} else if (object != null && object instanceof Boolean) {
						this .RetrieveBoardingZone = (Boolean) object;
					}
					
				} else if (info.name.equals("AllowPartialCheckIn")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .AllowPartialCheckIn =  new Boolean(j.toString());
							
						}
						
					} else if (object != null && object instanceof Boolean) {
						this .AllowPartialCheckIn = (Boolean) object;
					}
					
				} else if (info.name.equals("OtherAirlineCheckin")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .OtherAirlineCheckin =  new Boolean(j.toString());
							
						}
						
					} else if (object != null && object instanceof Boolean) {
						this .OtherAirlineCheckin = (Boolean) object;
					}
					
				} else if (info.name.equals("CheckInDestination")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .CheckInDestination = j.toString();
							
						}
						
					} else if (object != null && object instanceof String) {
						this .CheckInDestination = (String) object;
					}
					
				} else if (info.name.equals("ReturnDownlineSegments")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .ReturnDownlineSegments =  new Boolean(j.toString());
							
						}
						
					} else if (object != null && object instanceof Boolean) {
						this .ReturnDownlineSegments = (Boolean) object;
					}
					
				} else if (info.name.equals("InventoryLegKeyDepartureDateTime")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							// Parsed with OPSHelper.ConvertFromWebService, while a value that is
							// already a Date is kept as given.
							this .InventoryLegKeyDepartureDateTime = OPSHelper.ConvertFromWebService(j.toString());
							
						}
						
					} else if (object != null && object instanceof Date) {
						this .InventoryLegKeyDepartureDateTime = (Date) object;
					}
					
				} else if (info.name.equals("ProcessDownlineIATCI")) {
					if (object != null && object.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j = (SoapPrimitive) object;
						
						if (j.toString() != null) {
							
							this .ProcessDownlineIATCI =  new Boolean(j.toString());
							
						}
						
					} else if (object != null && object instanceof Boolean) {
						this .ProcessDownlineIATCI = (Boolean) object;
					}
					
				} else if (info.name.equals("CheckInPaxRequestList")) {
					Object j = (Object) object;
					// The incoming list value, null included, is handed with the envelope to the
					// OPSArrayOfCheckInPaxRequest constructor, and the result replaces the default
					// list.
					this.CheckInPaxRequestList = new OPSArrayOfCheckInPaxRequest(j,__envelope);
					
				}
				
			}

		}
	
	}

	/**
	 * Returns the value to write for each index 0 to 15, in the order getPropertyInfo describes. A
	 * null field gives SoapPrimitive.NullSkip so the element is omitted, and an index beyond 15
	 * gives null.
	 */
	public Object getProperty(int propertyIndex) {
		if (propertyIndex == 0) {
			return (this.RecordLocator != null ? this.RecordLocator : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 1) {
			return (this.InventoryLegKey != null ? this.InventoryLegKey : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 2) {
			// The enum goes out as its toString text, which matches the STRING_CLASS type declared
			// for index 2, and a null value becomes NullSkip.
			return (this.LiftStatus_2 != null ? this.LiftStatus_2.toString() : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 3) {
			return (this.BySegment != null ? this.BySegment : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 4) {
			return (this.PassengerStatusCode != null ? this.PassengerStatusCode : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 5) {
			return (this.CheckSameDayReturn != null ? this.CheckSameDayReturn : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 6) {
			return (this.SkipSecurityChecks != null ? this.SkipSecurityChecks : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 7) {
			return (this.SeatRequired != null ? this.SeatRequired : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 8) {
			return (this.RetrieveBoardingZone != null ? this.RetrieveBoardingZone : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 9) {
			return (this.AllowPartialCheckIn != null ? this.AllowPartialCheckIn : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 10) {
			return (this.OtherAirlineCheckin != null ? this.OtherAirlineCheckin : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 11) {
			return (this.CheckInDestination != null ? this.CheckInDestination : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 12) {
			return (this.ReturnDownlineSegments != null ? this.ReturnDownlineSegments : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 13) {
			// The Date is turned into text with OPSHelper.getDateTimeFormat(), which is why index
			// 13 is declared STRING_CLASS rather than a date type.
			return (this.InventoryLegKeyDepartureDateTime != null ? OPSHelper.getDateTimeFormat().format(this.InventoryLegKeyDepartureDateTime) : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 14) {
			return (this.ProcessDownlineIATCI != null ? this.ProcessDownlineIATCI : SoapPrimitive.NullSkip);
		}
		if (propertyIndex == 15) {
			return (this.CheckInPaxRequestList != null ? this.CheckInPaxRequestList : SoapPrimitive.NullSkip);
		}
		return null;
	}

	/**
	 * Must equal the number of indexes handled in getProperty and getPropertyInfo, because the
	 * serializer asks only for indexes below this count.
	 */
	public int getPropertyCount() {
		return 16;
	}

	/**
	 * Fills in the name, type and namespace for one index. The arg1 table is not read, and an
	 * index outside 0 to 15 leaves info unchanged.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 1) {
			info.type = OPSInventoryLegKey.class;
			info.name = "InventoryLegKey";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LiftStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 3) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "BySegment";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PassengerStatusCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 5) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CheckSameDayReturn";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 6) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SkipSecurityChecks";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 7) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SeatRequired";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 8) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "RetrieveBoardingZone";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 9) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "AllowPartialCheckIn";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 10) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "OtherAirlineCheckin";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CheckInDestination";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 12) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ReturnDownlineSegments";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 13) {
			info.type =  PropertyInfo.STRING_CLASS;
			info.name = "InventoryLegKeyDepartureDateTime";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 14) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ProcessDownlineIATCI";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (propertyIndex == 15) {
			// Declared as VECTOR_CLASS, the ksoap2 type for collection properties, while the value
			// itself comes from the OPSArrayOfCheckInPaxRequest field.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "CheckInPaxRequestList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	public void setProperty(int arg0, Object arg1) {
	}

}
