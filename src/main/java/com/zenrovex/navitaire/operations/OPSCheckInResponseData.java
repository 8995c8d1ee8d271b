/*
 * Holds the check-in response contract and converts it in both directions for the ksoap2 SOAP
 * stack. The parsing constructor reads a received SoapObject by element name. It turns text
 * primitives into strings, booleans and integers, and passes nested contracts to the envelope and
 * arrays to their own constructors. For sending, getPropertyCount, getProperty and getPropertyInfo
 * describe the same fifteen fields through a shared index from 0 to 14, so all three must stay
 * aligned when a field is added or reordered.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * 
 * The CheckInResponseData data contract
 *
 */
public class OPSCheckInResponseData extends AttributeContainer implements KvmSerializable, Serializable {	

	/**
	 * Nested contracts and scalar wrappers start null and stay null unless the response carries
	 * them; getProperty then sends NullSkip in their place.
	 */
	public OPSName Name;
	public OPSFlightDesignator ReturnFlightDesignator;
	public String ReturnDepartureStation;
	public String ReturnArrivalStation;
	/**
	 * The three array fields start as empty instances, so a response without the element still
	 * leaves a non-null, empty collection; a matching element replaces the instance wholesale.
	 */
	public OPSArrayOfSegment ContractSegment = new OPSArrayOfSegment();
	public OPSArrayOfPassengerTicketInfo FailedPaxTickets = new OPSArrayOfPassengerTicketInfo();
	public OPSArrayOfstring Warnings = new OPSArrayOfstring();
	public String ConnectingMsg;
	public Boolean PromptForSameDayReturnSeatAssign;
	public Boolean IsSelecteePax;
	public Integer BoardingZone;
	public String PaxBPPR;
	public String InfBPPR;
	public String PaxIAPPClearance;
	public String InfIAPPClearance;
	/**
	 * Empty instance, used when building an outgoing request.
	 */
	public OPSCheckInResponseData() {}	
	/**
	 * Builds the object from a parsed response node; __envelope resolves nested contract types and
	 * is passed on to the array constructors.
	 */
	public OPSCheckInResponseData(Object obj, OPSExtendedSoapSerializationEnvelope __envelope) {		
		// A null node leaves every field at its default: nulls plus the three empty arrays.
		if(obj == null) {
			return;
		}
		// The cast throws ClassCastException for a node that is not an AttributeContainer; a
		// container that is not a SoapObject passes and leaves all fields at their defaults.
		AttributeContainer inObj=(AttributeContainer)obj;
		if(inObj instanceof SoapObject)		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount();			
			// Properties are matched by element name, not position, so their order in the message
			// does not matter; unlisted names are skipped, and a repeated name overwrites the
			// earlier value.
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo info=soapObject.getPropertyInfo(i0);
				Object obj2 = info.getValue();
				if (info.name.equals("Name"))
				{
					Object j1=obj2;						
						// Nested contracts are converted by the envelope's get with the target
						// class, and the result is cast to that class.
						Name=(OPSName) __envelope.get(j1,OPSName.class);
				}
				else if (info.name.equals("ReturnFlightDesignator"))
				{
					Object j1=obj2;						
						ReturnFlightDesignator=(OPSFlightDesignator) __envelope.get(j1,OPSFlightDesignator.class);
				}
				else if (info.name.equals("ReturnDepartureStation"))
				{
				// Scalars accept either a SoapPrimitive, compared by exact class so subclasses
				// fall through, or an already-typed Java value; a null or any other type leaves
				// the field unchanged.
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							ReturnDepartureStation = j.toString();
						}
					}
					 else if(obj2 != null && obj2 instanceof String) {
						 ReturnDepartureStation = (String)obj2;
					 }
				}
				else if (info.name.equals("ReturnArrivalStation"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							ReturnArrivalStation = j.toString();
						}
					}
					 else if(obj2 != null && obj2 instanceof String) {
						 ReturnArrivalStation = (String)obj2;
					 }
				}
				else if (info.name.equals("ContractSegment"))
				{
					Object j1=obj2;						
						// The array constructor receives the raw value, null included, and its
						// result replaces the default empty instance.
						ContractSegment = new OPSArrayOfSegment(j1, __envelope);
				}
				else if (info.name.equals("FailedPaxTickets"))
				{
					Object j1=obj2;						
						FailedPaxTickets = new OPSArrayOfPassengerTicketInfo(j1, __envelope);
				}
				else if (info.name.equals("Warnings"))
				{
					Object j1=obj2;						
						Warnings = new OPSArrayOfstring(j1, __envelope);
				}
				else if (info.name.equals("ConnectingMsg"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							ConnectingMsg = j.toString();
						}
					}
					 else if(obj2 != null && obj2 instanceof String) {
						 ConnectingMsg = (String)obj2;
					 }
				}
				else if (info.name.equals("PromptForSameDayReturnSeatAssign"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							// new Boolean(String) yields true only for the text true in any letter
							// case, so "TRUE" gives true while "1" gives false.
							PromptForSameDayReturnSeatAssign = new Boolean(j.toString());
						}
					}
					 else if(obj2 != null && obj2 instanceof Boolean) {
						 PromptForSameDayReturnSeatAssign = (Boolean)obj2;
					 }
				}
				else if (info.name.equals("IsSelecteePax"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							IsSelecteePax = new Boolean(j.toString());
						}
					}
					 else if(obj2 != null && obj2 instanceof Boolean) {
						 IsSelecteePax = (Boolean)obj2;
					 }
				}
				else if (info.name.equals("BoardingZone"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							// Integer.parseInt turns "3" into 3, but blank or non-numeric text
							// throws NumberFormatException, which escapes the constructor and
							// discards the partly filled object.
							BoardingZone = Integer.parseInt(j.toString());
						}
					}
					 else if(obj2 != null && obj2 instanceof Integer) {
						 BoardingZone = (Integer)obj2;
					 }
				}
				else if (info.name.equals("PaxBPPR"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							PaxBPPR = j.toString();
						}
					}
					 else if(obj2 != null && obj2 instanceof String) {
						 PaxBPPR = (String)obj2;
					 }
				}
				else if (info.name.equals("InfBPPR"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							InfBPPR = j.toString();
						}
					}
					 else if(obj2 != null && obj2 instanceof String) {
						 InfBPPR = (String)obj2;
					 }
				}
				else if (info.name.equals("PaxIAPPClearance"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							PaxIAPPClearance = j.toString();
						}
					}
					 else if(obj2 != null && obj2 instanceof String) {
						 PaxIAPPClearance = (String)obj2;
					 }
				}
				else if (info.name.equals("InfIAPPClearance"))
				{
				if (obj2!= null && obj2.getClass().equals(SoapPrimitive.class)){						
						SoapPrimitive j= (SoapPrimitive)obj2;
						if(j.toString() != null) {
							InfIAPPClearance = j.toString();
						}
					}
					 else if(obj2 != null && obj2 instanceof String) {
						 InfIAPPClearance = (String)obj2;
					 }
				}
			}
			}
		}

	@Override
	public Object getProperty(int arg0) {
		// Index maps to field in declaration order, 0 for Name through 14 for InfIAPPClearance; a
		// null field yields SoapPrimitive.NullSkip so the element is left out, and an index
		// outside 0 to 14 yields null. For example getProperty(10) returns BoardingZone, or
		// NullSkip when it is unset.
		return arg0==0?(Name!=null?Name:SoapPrimitive.NullSkip):arg0==1?(ReturnFlightDesignator!=null?ReturnFlightDesignator:SoapPrimitive.NullSkip):arg0==2?(ReturnDepartureStation!=null?ReturnDepartureStation:SoapPrimitive.NullSkip):arg0==3?(ReturnArrivalStation!=null?ReturnArrivalStation:SoapPrimitive.NullSkip):arg0==4?(ContractSegment!=null?ContractSegment:SoapPrimitive.NullSkip):arg0==5?(FailedPaxTickets!=null?FailedPaxTickets:SoapPrimitive.NullSkip):arg0==6?(Warnings!=null?Warnings:SoapPrimitive.NullSkip):arg0==7?(ConnectingMsg!=null?ConnectingMsg:SoapPrimitive.NullSkip):arg0==8?(PromptForSameDayReturnSeatAssign!=null?PromptForSameDayReturnSeatAssign:SoapPrimitive.NullSkip):arg0==9?(IsSelecteePax!=null?IsSelecteePax:SoapPrimitive.NullSkip):arg0==10?(BoardingZone!=null?BoardingZone:SoapPrimitive.NullSkip):arg0==11?(PaxBPPR!=null?PaxBPPR:SoapPrimitive.NullSkip):arg0==12?(InfBPPR!=null?InfBPPR:SoapPrimitive.NullSkip):arg0==13?(PaxIAPPClearance!=null?PaxIAPPClearance:SoapPrimitive.NullSkip):arg0==14?(InfIAPPClearance!=null?InfIAPPClearance:SoapPrimitive.NullSkip):null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indices handled by getProperty and getPropertyInfo.
		return 15;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable __table, PropertyInfo info) {
		// Each index fills in the type, element name and namespace for the field at the same index
		// in getProperty; an index with no block leaves info untouched.
		if (index ==0)
		{
			info.type=OPSName.class;
			info.name="Name";
			// Every field of this contract is written in the same Operation data-contract
			// namespace.
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==1)
		{
			info.type=OPSFlightDesignator.class;
			info.name="ReturnFlightDesignator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==2)
		{
			info.type=PropertyInfo.STRING_CLASS;
			info.name="ReturnDepartureStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==3)
		{
			info.type=PropertyInfo.STRING_CLASS;
			info.name="ReturnArrivalStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==4)
		{
			// Array fields are declared with the generic VECTOR_CLASS type rather than their own
			// array class.
			info.type=PropertyInfo.VECTOR_CLASS;
			info.name="ContractSegment";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==5)
		{
			info.type=PropertyInfo.VECTOR_CLASS;
			info.name="FailedPaxTickets";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==6)
		{
			info.type=PropertyInfo.VECTOR_CLASS;
			info.name="Warnings";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==7)
		{
			info.type=PropertyInfo.STRING_CLASS;
			info.name="ConnectingMsg";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==8)
		{
			info.type=PropertyInfo.BOOLEAN_CLASS;
			info.name="PromptForSameDayReturnSeatAssign";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==9)
		{
			info.type=PropertyInfo.BOOLEAN_CLASS;
			info.name="IsSelecteePax";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==10)
		{
			info.type=PropertyInfo.INTEGER_CLASS;
			info.name="BoardingZone";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==11)
		{
			info.type=PropertyInfo.STRING_CLASS;
			info.name="PaxBPPR";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==12)
		{
			info.type=PropertyInfo.STRING_CLASS;
			info.name="InfBPPR";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==13)
		{
			info.type=PropertyInfo.STRING_CLASS;
			info.name="PaxIAPPClearance";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
		if (index ==14)
		{
			info.type=PropertyInfo.STRING_CLASS;
			info.name="InfIAPPClearance";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
		}
	}

	/**
	 * Incoming data is applied by the parsing constructor; this setter has no body, so calls to it
	 * leave every field unchanged.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
	
}
