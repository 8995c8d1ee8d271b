/*
 * Maps one passenger-segment record between ksoap2 SOAP data and typed Java fields, on top of the
 * properties that OPSStateMessage already handles. The parsing constructor walks the child
 * properties of a SoapObject and matches them by element name. Text is converted into dates,
 * enums, numbers and booleans, and complex children are resolved through the envelope. For
 * sending, getPropertyCount, getProperty and getPropertyInfo expose 18 more indexed properties
 * after the parent's. These three methods must agree on the same order, so each index yields a
 * value with a matching name, type and namespace.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Properties inherited from OPSStateMessage take the lowest indices, and the ones declared here
 * follow them in the order set by getProperty and getPropertyInfo.
 */
public class OPSPaxSegment extends OPSStateMessage implements KvmSerializable, Serializable {
	public String BoardingSequence;
	public Date CreatedDate;
	/**
	 * Read and written under the element name LiftStatus, not this field's name.
	 */
	public OPSEnums.LiftStatus LiftStatus_2;
	public String OverBookIndicator;
	public Integer PassengerNumber;
	public Date PriorityDate;
	/**
	 * Holds several trip-type flags at once; on the wire it is a single TripType value, split into
	 * flags by getStatusFlags and joined back by getFlagValue.
	 */
	public EnumSet<OPSEnums.TripType> TripType_2;
	public Boolean TimeChanged;
	public OPSPointOfSale POS;
	public OPSPointOfSale SourcePOS;
	public String VerifiedTravelDocs;
	public Date ModifiedDate;
	public Date ActivityDate;
	public Integer BaggageAllowanceWeight;
	public OPSEnums.WeightType BaggageAllowanceWeightType;
	public Boolean BaggageAllowanceUsed;
	public Long ReferenceNumber;
	public OPSBoardingPassDetail BoardingPassDetail;
	
	/**
	 * Leaves every field null, so getProperty sends NullSkip for each of them, except the
	 * trip-type slot, which always goes through getFlagValue.
	 */
	public OPSPaxSegment() {
	}
	
	/**
	 * The parent constructor reads its own properties from the same source first; this one then
	 * fills only the fields declared here.
	 */
	public OPSPaxSegment(Object source, OPSExtendedSoapSerializationEnvelope __envelope) {
		super(source, __envelope);
		// With a null source only the parent constructor has run, and every field here stays null.
		if(source != null) {
			AttributeContainer atc = (AttributeContainer)source;
			// A source that is not a SoapObject is not read here, so all fields here stay null.
			if(source instanceof SoapObject) {
				SoapObject soapObject = (SoapObject)source;
				int size = soapObject.getPropertyCount();

				// Element names not matched below are ignored, and if a name appears twice the
				// later value overwrites the earlier one.
				for (int i0=0;i0<size;i0++) {
					PropertyInfo info = soapObject.getPropertyInfo(i0);
					Object obj = info.getValue();
					SoapPrimitive soapPrim;
					// Each simple branch accepts either a SoapPrimitive, whose text is converted,
					// or a value already of the field's type; any other value leaves the field as
					// it was.
					if (info.name.equals("BoardingSequence")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							BoardingSequence = (soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof String) {
						BoardingSequence = (String)obj;
					}}
					else if (info.name.equals("CreatedDate")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							// Date text is parsed by OPSHelper.ConvertFromWebService, the
							// read-side counterpart of the getDateTimeFormat formatting used in
							// getProperty.
							CreatedDate = OPSHelper.ConvertFromWebService(soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof Date) {
						CreatedDate = (Date)obj;
					}}
					else if (info.name.equals("LiftStatus")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							// The enum constant is looked up from the element text by fromString.
							LiftStatus_2 = OPSEnums.LiftStatus.fromString(soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof OPSEnums.LiftStatus) {
						LiftStatus_2 = (OPSEnums.LiftStatus)obj;
					}}
					else if (info.name.equals("OverBookIndicator")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							OverBookIndicator = (soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof String) {
						OverBookIndicator = (String)obj;
					}}
					else if (info.name.equals("PassengerNumber")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							// Integer.parseInt throws NumberFormatException on text that is not a
							// plain integer, such as "" or "3.0", and that ends the whole
							// constructor.
							PassengerNumber = Integer.parseInt(soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof Integer) {
						PassengerNumber = (Integer)obj;
					}}
					else if (info.name.equals("PriorityDate")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							PriorityDate = OPSHelper.ConvertFromWebService(soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof Date) {
						PriorityDate = (Date)obj;
					}}
					else if (info.name.equals("TripType")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							TripType_2 = OPSEnums.TripType.getStatusFlags(soapPrim.toString());
						}
					}
					}
					else if (info.name.equals("TimeChanged")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							// new Boolean(String) gives true only for "true" in any letter case,
							// so "1" or "yes" become false.
							TimeChanged = new Boolean(soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof Boolean) {
						TimeChanged = (Boolean)obj;
					}}
					else if (info.name.equals("POS")){obj = __envelope.get(obj,OPSPointOfSale.class);
					POS = (OPSPointOfSale)obj;}
					else if (info.name.equals("SourcePOS")){obj = __envelope.get(obj,OPSPointOfSale.class);
					SourcePOS = (OPSPointOfSale)obj;}
					else if (info.name.equals("VerifiedTravelDocs")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							VerifiedTravelDocs = (soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof String) {
						VerifiedTravelDocs = (String)obj;
					}}
					else if (info.name.equals("ModifiedDate")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							ModifiedDate = OPSHelper.ConvertFromWebService(soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof Date) {
						ModifiedDate = (Date)obj;
					}}
					else if (info.name.equals("ActivityDate")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							ActivityDate = OPSHelper.ConvertFromWebService(soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof Date) {
						ActivityDate = (Date)obj;
					}}
					else if (info.name.equals("BaggageAllowanceWeight")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							BaggageAllowanceWeight = Integer.parseInt(soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof Integer) {
						BaggageAllowanceWeight = (Integer)obj;
					}}
					else if (info.name.equals("BaggageAllowanceWeightType")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							BaggageAllowanceWeightType = OPSEnums.WeightType.fromString(soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof OPSEnums.WeightType) {
						BaggageAllowanceWeightType = (OPSEnums.WeightType)obj;
					}}
					else if (info.name.equals("BaggageAllowanceUsed")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							BaggageAllowanceUsed = new Boolean(soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof Boolean) {
						BaggageAllowanceUsed = (Boolean)obj;
					}}
					else if (info.name.equals("ReferenceNumber")){ if(obj != null && (obj.getClass().equals(SoapPrimitive.class))) { 
						soapPrim = (SoapPrimitive)obj;
						if(soapPrim.toString() != null) {
							// new Long(String) throws NumberFormatException unless the text is a
							// decimal long.
							ReferenceNumber = new Long(soapPrim.toString());
						}
					}
					else if(obj!= null && obj instanceof Long) {
						ReferenceNumber = (Long)obj;
					}}
					else if (info.name.equals("BoardingPassDetail")){obj = __envelope.get(obj,OPSBoardingPassDetail.class);
					BoardingPassDetail = (OPSBoardingPassDetail)obj;}
				}
			}
		}
	}
	/**
	 * Indices are offset by the parent's count: if the parent reports 5 properties, index 5 is
	 * BoardingSequence, 22 is BoardingPassDetail and 4 goes to the parent.
	 */
	@Override 
	public Object getProperty(int propertyIndex) {
		int count = super.getPropertyCount();
		if (propertyIndex==count + 0) {
			// A null field returns SoapPrimitive.NullSkip in place of a value, which lets the
			// serializer leave that element out.
			return (this.BoardingSequence!=null?this.BoardingSequence:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 1) {
			// Dates are sent as text produced by OPSHelper.getDateTimeFormat, which is why
			// getPropertyInfo declares them as STRING_CLASS.
			return (this.CreatedDate!=null?OPSHelper.getDateTimeFormat().format(this.CreatedDate):SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 2) {
			// Enums are sent as their toString text, which is matched by the fromString call used
			// when parsing.
			return (this.LiftStatus_2!=null?this.LiftStatus_2.toString():SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 3) {
			return (this.OverBookIndicator!=null?this.OverBookIndicator:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 4) {
			return (this.PassengerNumber!=null?this.PassengerNumber:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 5) {
			return (this.PriorityDate!=null?OPSHelper.getDateTimeFormat().format(this.PriorityDate):SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 6) {
			// No NullSkip check here, so whatever getFlagValue returns for the set, including for
			// a null set, is what gets written.
			return OPSEnums.TripType.getFlagValue(TripType_2);
		}
		if (propertyIndex==count + 7) {
			return (this.TimeChanged!=null?this.TimeChanged:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 8) {
			return (this.POS!=null?this.POS:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 9) {
			return (this.SourcePOS!=null?this.SourcePOS:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 10) {
			return (this.VerifiedTravelDocs!=null?this.VerifiedTravelDocs:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 11) {
			return (this.ModifiedDate!=null?OPSHelper.getDateTimeFormat().format(this.ModifiedDate):SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 12) {
			return (this.ActivityDate!=null?OPSHelper.getDateTimeFormat().format(this.ActivityDate):SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 13) {
			return (this.BaggageAllowanceWeight!=null?this.BaggageAllowanceWeight:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 14) {
			return (this.BaggageAllowanceWeightType!=null?this.BaggageAllowanceWeightType.toString():SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 15) {
			return (this.BaggageAllowanceUsed!=null?this.BaggageAllowanceUsed:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 16) {
			return (this.ReferenceNumber!=null?this.ReferenceNumber:SoapPrimitive.NullSkip);
		}
		if (propertyIndex==count + 17) {
			return (this.BoardingPassDetail!=null?this.BoardingPassDetail:SoapPrimitive.NullSkip);
		}
		// Any index outside this class's 18 slots is answered by the parent.
		return super.getProperty(propertyIndex);
	}
	/**
	 * The 18 added here must equal the number of index branches in getProperty and
	 * getPropertyInfo, or the serializer will ask for slots that do not line up.
	 */
	@Override
	public int getPropertyCount() {
		return super.getPropertyCount() + 18;
	}
	/**
	 * Fills the wire name, declared type and namespace for each index in the same order as
	 * getProperty; dates, the enums and the trip-type flags are all declared as strings.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		int count = super.getPropertyCount();
		if (propertyIndex==count + 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BoardingSequence";
			// Every property here uses the same data-contract namespace, so element names must
			// match within it when reading.
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CreatedDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LiftStatus";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OverBookIndicator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 4) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PassengerNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PriorityDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TripType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 7) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TimeChanged";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 8) {
			// Complex children are declared with their own class, so the serializer writes them as
			// nested objects and not as text.
			info.type = OPSPointOfSale.class;
			info.name = "POS";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 9) {
			info.type = OPSPointOfSale.class;
			info.name = "SourcePOS";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 10) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VerifiedTravelDocs";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ModifiedDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 12) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActivityDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 13) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "BaggageAllowanceWeight";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 14) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BaggageAllowanceWeightType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 15) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "BaggageAllowanceUsed";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 16) {
			// ReferenceNumber is the only property declared as LONG_CLASS, matching the Long
			// parsed in the constructor.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "ReferenceNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==count + 17) {
			info.type = OPSBoardingPassDetail.class;
			info.name = "BoardingPassDetail";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		// The parent is called after the branches for every index, including this class's own.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}
	/**
	 * Values passed here are not stored; fields are set only by the parsing constructor or by
	 * direct assignment to the public fields.
	 */
	@Override 
	public void setProperty(int index, Object obj) {
		
	}
}
