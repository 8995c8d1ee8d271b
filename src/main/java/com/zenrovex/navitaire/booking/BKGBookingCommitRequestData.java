/*
 * Holds the fields of a booking commit request and moves them between Java objects and the ksoap2
 * object model. The two-argument constructor reads a received SoapObject property by property,
 * matching each by name. It converts primitive text into typed field values, and it hands nested
 * types to the envelope or to the array wrappers' own constructors. For sending, getPropertyCount,
 * getPropertyInfo and getProperty describe the same 24 fields by index 0 to 23, so they must stay
 * in step. The name and type that getPropertyInfo gives an index must fit the value getProperty
 * returns for that index.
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
 * Extending AttributeContainer and implementing KvmSerializable lets ksoap2 treat an instance as a
 * complex SOAP element, reading its fields through the indexed property methods below.
 */
public class BKGBookingCommitRequestData extends AttributeContainer implements KvmSerializable, Serializable {

	/**
	 * Leaves the scalar and nested-object fields null and the four array fields as the empty
	 * wrappers from their initializers, which is the starting state for building a request by
	 * assigning fields directly.
	 */
	public BKGBookingCommitRequestData() {
		super();
	}
		
	/**
	 * A null o returns at once with the field defaults. A non-null o that is not an
	 * AttributeContainer fails the cast with a ClassCastException. An AttributeContainer that is
	 * not a SoapObject is accepted but contributes nothing.
	 */
	public BKGBookingCommitRequestData(Object o, BKGExtendedSoapSerializationEnvelope envelope) {
		AttributeContainer obj = null;
		if (o == null)
			return;
		obj = (AttributeContainer)o;
		if (obj instanceof SoapObject) {
			SoapObject j = (SoapObject) obj;
			// Properties are visited in received order, so their order does not matter. A name
			// that matches no branch is ignored. If a name repeats, each match assigns again, so
			// the last one received wins for the scalar fields.
			int count = j.getPropertyCount();
			for (int i=0;i<count;i++) {
				PropertyInfo pi = j.getPropertyInfo(i);
				Object prop = pi.getValue();
				// Each scalar branch accepts two shapes. The first is a SoapPrimitive carrying
				// text, matched by exact class rather than instanceof. The second is a value
				// already of the field's Java type. Any other shape, or null, leaves the field
				// unchanged.
				if (pi.name.equals("State")) {
						if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)prop;
							// A primitive whose text is null is skipped here rather than passed
							// on, so the field keeps its previous value.
							if (j1.toString() != null)
								State = BKGEnums.MessageState.fromString(j1.toString());
						} else if (prop != null && prop instanceof BKGEnums.MessageState) {
							State =(BKGEnums.MessageState)prop;
						}
				} else if (pi.name.equals("RecordLocator")) {
						if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)prop;
							if (j1.toString() != null)
								RecordLocator = j1.toString();
						} else if (prop != null && prop instanceof String) {
							RecordLocator =(String)prop;
						}							
				} else if (pi.name.equals("CurrencyCode")) {
						if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)prop;
							if (j1.toString() != null)
								CurrencyCode = j1.toString();
						} else if (prop != null && prop instanceof String) {
							CurrencyCode =(String)prop;
						}							
				} else if (pi.name.equals("PaxCount")) {
						if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)prop;
							if (j1.toString() != null)
								PaxCount = Integer.parseInt(j1.toString());
						} else if (prop != null && prop instanceof Integer) {
							PaxCount = (Integer)prop;
						}							
				} else if (pi.name.equals("SystemCode")) {
						if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)prop;
							if (j1.toString() != null)
								SystemCode = j1.toString();
						} else if (prop != null && prop instanceof String) {
							SystemCode = (String)prop;
						}							
				} else if (pi.name.equals("BookingID")) {
						if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)prop;
							if (j1.toString() != null) {
								// new Long(String) parses decimal text the same way. For example,
								// "1234567890123" gives 1234567890123L, and any non-numeric text
								// throws NumberFormatException.
								BookingID = new Long(j1.toString());
							}
						} else if (prop != null && prop instanceof Long) {
							BookingID = (Long)prop;
						}							
				} else if (pi.name.equals("BookingParentID")) {
						if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)prop;
							if (j1.toString() != null) {
								BookingParentID = new Long(j1.toString());
							}
						} else if (prop != null && prop instanceof Long) {
							BookingParentID = (Long)prop;
						}							
				} else if (pi.name.equals("ParentRecordLocator")) {
						if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)prop;
							if (j1.toString() != null)
								ParentRecordLocator = j1.toString();
						} else if (prop != null && prop instanceof String) {
							ParentRecordLocator = (String)prop;
						}							
				} else if (pi.name.equals("BookingChangeCode")) {
						if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)prop;
							if (j1.toString() != null)
								BookingChangeCode = j1.toString();
						} else if (prop != null && prop instanceof String) {
							BookingChangeCode = (String)prop;
						}							
				} else if (pi.name.equals("GroupName")) {
						if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j1 =(SoapPrimitive)prop;
							if (j1.toString() != null)
								GroupName = j1.toString();
						} else if (prop != null && prop instanceof String) {
							GroupName = (String)prop;
						}							
				} else if (pi.name.equals("SourcePOS")) {
					// Unlike the scalar branches, the nested single objects go straight to the
					// envelope's get with the target class, without a null or type check here. The
					// result is cast, so it must be null or an instance of that class.
					Object getob = prop;
					SourcePOS = (BKGPointOfSale)envelope.get(getob, BKGPointOfSale.class);
				} else if (pi.name.equals("BookingHold")) {
					Object getob = prop;
					BookingHold = (BKGBookingHold)envelope.get(getob, BKGBookingHold.class);
				} else if (pi.name.equals("ReceivedBy")) {
					Object getob = prop;
					ReceivedBy = (BKGReceivedByInfo)envelope.get(getob, BKGReceivedByInfo.class);
				} else if (pi.name.equals("RecordLocators")) {
					Object getob = prop;
					// The array fields are rebuilt through the wrappers' own deserializing
					// constructors. This replaces the empty defaults only when the element is
					// present; when it is absent, the empty wrapper from the field initializer
					// stays.
					RecordLocators = new BKGArrayOfRecordLocator(getob, envelope);
				} else if (pi.name.equals("Passengers")) {
					Object getob = prop;
					Passengers = new BKGArrayOfPassenger(getob, envelope);
				} else if (pi.name.equals("BookingComments")) {
					Object getob = prop;
					BookingComments = new BKGArrayOfBookingComment(getob, envelope);
				} else if (pi.name.equals("BookingContacts")) {
					Object getob = prop;
					BookingContacts = new BKGArrayOfBookingContact(getob, envelope);
				} else if (pi.name.equals("NumericRecordLocator")) {
					if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j1 =(SoapPrimitive)prop;
						// The numeric locator is stored as text, exactly as received, with no
						// number parsing, unlike PaxCount and the ID fields.
						if (j1.toString() != null)
							NumericRecordLocator = j1.toString();
					} else if (prop != null && prop instanceof String) {
						NumericRecordLocator = (String)prop;
					}							
				} else if (pi.name.equals("RestrictionOverride")) {
					if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j1 =(SoapPrimitive)prop;
						if (j1.toString() != null)
							RestrictionOverride = new Boolean (j1.toString());
					} else if (prop != null && prop instanceof Boolean) {
						RestrictionOverride = (Boolean)prop;
					}							
				} else if (pi.name.equals("ChangeHoldDateTime")) {
					if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j1 =(SoapPrimitive)prop;
						if (j1.toString() != null)
							ChangeHoldDateTime = new Boolean (j1.toString());
					} else if (prop != null && prop instanceof Boolean) {
						ChangeHoldDateTime = (Boolean)prop;
					}							
				} else if (pi.name.equals("WaiveNameChangeFee")) {
					if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j1 =(SoapPrimitive)prop;
						if (j1.toString() != null)
							WaiveNameChangeFee = new Boolean (j1.toString());
					} else if (prop != null && prop instanceof Boolean) {
						WaiveNameChangeFee = (Boolean)prop;
					}							
				} else if (pi.name.equals("WaivePenaltyFee")) {
					if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j1 =(SoapPrimitive)prop;
						if (j1.toString() != null)
							WaivePenaltyFee = new Boolean (j1.toString());
					} else if (prop != null && prop instanceof Boolean) {
						WaivePenaltyFee = (Boolean)prop;
					}							
				} else if (pi.name.equals("WaiveSpoilageFee")) {
					if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j1 =(SoapPrimitive)prop;
						if (j1.toString() != null)
							WaiveSpoilageFee = new Boolean (j1.toString());
					} else if (prop != null && prop instanceof Boolean) {
						WaiveSpoilageFee = (Boolean)prop;
					}							
				} else if (pi.name.equals("DistributeToContacts")) {
					if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j1 =(SoapPrimitive)prop;
						if (j1.toString() != null)
							DistributeToContacts = new Boolean (j1.toString());
					} else if (prop != null && prop instanceof Boolean) {
						DistributeToContacts = (Boolean)prop;
					}							
				}
			}
		}
	}

	/**
	 * The public fields are read and written directly by callers. Each one's position in
	 * getProperty and getPropertyInfo is fixed by index, from State at 0 to DistributeToContacts
	 * at 23.
	 */
	public BKGEnums.MessageState State;
	public String RecordLocator;
	public String CurrencyCode;
	public Integer PaxCount;
	public String SystemCode;
	public Long BookingID;
	public Long BookingParentID;
	public String ParentRecordLocator;
	public String BookingChangeCode;
	public String GroupName;
	/**
	 * The nested single objects default to null, so getProperty returns the NullSkip marker for
	 * them until they are assigned.
	 */
	public BKGPointOfSale SourcePOS  = null;
	public BKGBookingHold BookingHold  = null;
	public BKGReceivedByInfo ReceivedBy  = null;
	/**
	 * The array fields start as empty wrappers rather than null, so getProperty returns the
	 * wrapper object instead of NullSkip even when nothing was added.
	 */
	public BKGArrayOfRecordLocator RecordLocators = new BKGArrayOfRecordLocator();
	public BKGArrayOfPassenger Passengers = new BKGArrayOfPassenger();
	public BKGArrayOfBookingComment BookingComments = new BKGArrayOfBookingComment();
	public BKGArrayOfBookingContact BookingContacts = new BKGArrayOfBookingContact();
	public String NumericRecordLocator;
	public Boolean RestrictionOverride;
	public Boolean ChangeHoldDateTime;
	public Boolean WaiveNameChangeFee;
	public Boolean WaivePenaltyFee;
	public Boolean WaiveSpoilageFee;
	public Boolean DistributeToContacts;

	@Override
	public Object getProperty(int propertyIndex) {
		// Each index returns the field's value, or SoapPrimitive.NullSkip when the field is null,
		// so the serializer can tell an unset field from a set one. State is sent as its toString
		// text to match the STRING_CLASS type declared for index 0. An index outside 0 to 23 falls
		// through to null. For example, index 3 with PaxCount 2 returns the Integer 2, and with
		// PaxCount null it returns NullSkip.
		return propertyIndex == 0	          ? ((this.State!=null) ? this.State.toString() : SoapPrimitive.NullSkip) 
				: propertyIndex == 1	          ? ((this.RecordLocator!=null) ? this.RecordLocator : SoapPrimitive.NullSkip) 
				: propertyIndex == 2	          ? ((this.CurrencyCode!=null) ? this.CurrencyCode : SoapPrimitive.NullSkip) 
				: propertyIndex == 3	          ? ((this.PaxCount!=null) ? this.PaxCount : SoapPrimitive.NullSkip) 
				: propertyIndex == 4	          ? ((this.SystemCode!=null) ? this.SystemCode : SoapPrimitive.NullSkip) 				
				: propertyIndex == 5	          ? ((this.BookingID!=null) ? this.BookingID : SoapPrimitive.NullSkip) 				 
				: propertyIndex == 6	          ? ((this.BookingParentID!=null) ? this.BookingParentID : SoapPrimitive.NullSkip) 				
				: propertyIndex == 7	          ? ((this.ParentRecordLocator!=null) ? this.ParentRecordLocator : SoapPrimitive.NullSkip) 				
				: propertyIndex == 8	          ? ((this.BookingChangeCode!=null) ? this.BookingChangeCode : SoapPrimitive.NullSkip) 				
				: propertyIndex == 9	          ? ((this.GroupName!=null) ? this.GroupName : SoapPrimitive.NullSkip) 				 
				: propertyIndex == 10	      ? ((this.SourcePOS!=null) ? this.SourcePOS : SoapPrimitive.NullSkip) 				 
				: propertyIndex == 11          ? ((this.BookingHold!=null) ? this.BookingHold : SoapPrimitive.NullSkip) 				 
				: propertyIndex == 12	      ? ((this.ReceivedBy!=null) ? this.ReceivedBy : SoapPrimitive.NullSkip) 				
				: propertyIndex == 13	      ? ((this.RecordLocators!=null) ? this.RecordLocators : SoapPrimitive.NullSkip) 				
				: propertyIndex == 14	      ? ((this.Passengers!=null) ? this.Passengers : SoapPrimitive.NullSkip) 				
				: propertyIndex == 15	      ? ((this.BookingComments!=null) ? this.BookingComments : SoapPrimitive.NullSkip) 				
				: propertyIndex == 16	      ? ((this.BookingContacts!=null) ? this.BookingContacts : SoapPrimitive.NullSkip) 				
				: propertyIndex == 17	      ? ((this.NumericRecordLocator!=null) ? this.NumericRecordLocator : SoapPrimitive.NullSkip) 				
				: propertyIndex == 18	      ? ((this.RestrictionOverride!=null) ? this.RestrictionOverride : SoapPrimitive.NullSkip) 				
				: propertyIndex == 19	      ? ((this.ChangeHoldDateTime!=null) ? this.ChangeHoldDateTime : SoapPrimitive.NullSkip) 				
				: propertyIndex == 20	      ? ((this.WaiveNameChangeFee!=null) ? this.WaiveNameChangeFee : SoapPrimitive.NullSkip) 				
				: propertyIndex == 21	      ? ((this.WaivePenaltyFee!=null) ? this.WaivePenaltyFee : SoapPrimitive.NullSkip) 				
				: propertyIndex == 22	      ? ((this.WaiveSpoilageFee!=null) ? this.WaiveSpoilageFee : SoapPrimitive.NullSkip) 				
				: propertyIndex == 23	      ? ((this.DistributeToContacts!=null) ? this.DistributeToContacts : SoapPrimitive.NullSkip) 				
				: null;
	}

	@Override
	public int getPropertyCount() {
		// This count bounds the indexes ksoap2 asks for. It must equal the number of indexes
		// handled in getProperty and getPropertyInfo, so adding a field means adding a branch to
		// both and raising this number.
		return 24;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		
		// Every index sets the same namespace, and only the type and name differ. An index outside
		// 0 to 23 leaves info untouched. Because the checks are separate if statements rather than
		// else-if, each call tests all 24 conditions.
		if (propertyIndex == 0) {
			// State is declared as a string rather than as the enum type because getProperty sends
			// its text form, and the reading constructor turns that text back through
			// MessageState.fromString.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "State";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 3) {
			// The declared types of indexes 3, 5 and 6 are Integer and Long to match the boxed
			// values getProperty returns for PaxCount, BookingID and BookingParentID.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PaxCount";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SystemCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 5) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "BookingID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 6) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "BookingParentID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ParentRecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BookingChangeCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GroupName";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 10) {
			// Nested single objects are declared by their own class, so the serializer writes them
			// as complex elements through their own property methods.
			info.type = BKGPointOfSale.class;
			info.name = "SourcePOS";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 11) {
			info.type = BKGBookingHold.class;
			info.name = "BookingHold";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 12) {
			info.type = BKGReceivedByInfo.class;
			info.name = "ReceivedBy";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 13) {
			// The four array wrappers, at indexes 13 to 16, are declared as VECTOR_CLASS, so each
			// is written as a list element containing its items.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "RecordLocators";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 14) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Passengers";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 15) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "BookingComments";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 16) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "BookingContacts";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 17) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NumericRecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 18) {
			// The six flags from index 18 to 23 are declared as Boolean and are sent as the
			// Boolean values getProperty returns, or as NullSkip when a flag was never set.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "RestrictionOverride";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 19) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ChangeHoldDateTime";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 20) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "WaiveNameChangeFee";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 21) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "WaivePenaltyFee";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 22) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "WaiveSpoilageFee";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 23) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DistributeToContacts";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
	}

	/**
	 * Any value ksoap2 passes in through this method is discarded. Fields change only through the
	 * two-argument constructor or direct assignment, so code that relies on setProperty to fill an
	 * instance will see no change.
	 */
	@Override
	public void setProperty(int propertyIndex, Object value) {
		// Values are read in the deserializing constructor instead.
	}
	
}
