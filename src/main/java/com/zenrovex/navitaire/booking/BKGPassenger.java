/*
 * Maps one booking passenger to and from a SOAP message through ksoap2's KvmSerializable contract.
 * The parsing constructor walks the child elements of an incoming SoapObject and fills the public
 * fields. Array-valued children are built with their own parsing constructors, and single nested
 * objects are resolved through the shared encoder envelope. When writing, getPropertyCount,
 * getPropertyInfo and getProperty must agree on one index layout: the superclass's properties come
 * first, then this class's 19 at fixed offsets after them. The same envelope passed to the
 * constructor is handed down to every nested object it creates.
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
 * Adds passenger data to the message fields inherited from BKGStateMessage, using both the
 * inherited constructor and the inherited property indices.
 */
public class BKGPassenger  extends BKGStateMessage implements KvmSerializable,Serializable
{
	/**
	 * Collection fields start as empty arrays, so a passenger built with the no-arg constructor,
	 * or parsed from a message that lacks these elements, exposes empty lists rather than null.
	 * Scalar and single-object fields start null and stay null unless set.
	 */
	public BKGArrayOfPassengerProgram	PassengerPrograms	   = new BKGArrayOfPassengerProgram();

	public String						CustomerNumber;

	public Integer						PassengerNumber;

	public Integer						FamilyNumber;

	public String						PaxDiscountCode;

	public BKGArrayOfBookingName		Names				   = new BKGArrayOfBookingName();

	public BKGPassengerInfant			Infant;

	public BKGPassengerInfo				PassengerInfo;

	public BKGPassengerProgram			PassengerProgram;

	public BKGArrayOfPassengerFee		PassengerFees		   = new BKGArrayOfPassengerFee();

	public BKGArrayOfPassengerAddress	PassengerAddresses	   = new BKGArrayOfPassengerAddress();

	public BKGArrayOfPassengerTravelDocument	PassengerTravelDocuments = new BKGArrayOfPassengerTravelDocument();

	public BKGArrayOfPassengerBag		PassengerBags		   = new BKGArrayOfPassengerBag();

	public Long							PassengerID;

	public BKGArrayOfPassengerTypeInfo	PassengerTypeInfos	   = new BKGArrayOfPassengerTypeInfo();

	public BKGArrayOfPassengerInfo		PassengerInfos		   = new BKGArrayOfPassengerInfo();

	public BKGArrayOfPassengerInfant	PassengerInfants	   = new BKGArrayOfPassengerInfant();

	public Boolean						PseudoPassenger;

	public BKGPassengerTypeInfo			PassengerTypeInfo;

	

	/**
	 * Used to build an outbound passenger field by field before it is serialized.
	 */
	public BKGPassenger()
	{
		
	}

	/**
	 * The superclass constructor runs first and reads its own fields from the same soapObject, and
	 * only then are the passenger fields filled in.
	 */
	public BKGPassenger(Object soapObject,BKGExtendedSoapSerializationEnvelope  encoderEnvelope)
	{
		super(soapObject,encoderEnvelope);
		// A null message leaves every field at its default: empty arrays and null scalars.
		if (soapObject == null)
		{
			return;
		}
		// Input that is not an AttributeContainer fails this cast with a ClassCastException. An
		// AttributeContainer that is not a SoapObject passes the cast but leaves all fields at
		// their defaults.
		AttributeContainer container = (AttributeContainer) soapObject;
		if (container instanceof SoapObject)
		{

			SoapObject soap = (SoapObject) container;
			int size = soap.getPropertyCount();
		
			// Each child is matched by exact, case-sensitive name, so element order in the message
			// does not matter. Names not listed below are ignored. If a name repeats, the last
			// occurrence wins, because each match overwrites the field.
			for (int i = 0; i < size; i++)
			{
				PropertyInfo info = soap.getPropertyInfo(i);
				Object obj = info.getValue();

				if (info.name.equals("PassengerPrograms"))
				{

					// Array fields are rebuilt from the raw child value, which replaces the empty
					// default even when the element carries no items.
					this.PassengerPrograms = new BKGArrayOfPassengerProgram(
							obj,encoderEnvelope);

				} else if (info.name.equals("CustomerNumber"))
				{

					// The test uses the exact class rather than instanceof, so a subclass of
					// SoapPrimitive falls through to the String check instead. Any other value
					// type is ignored.
					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.CustomerNumber = ((SoapPrimitive) obj)
									.toString();
					}
					else if (obj != null && obj instanceof String)
						this.CustomerNumber = (String) obj;
				} else if (info.name.equals("PassengerNumber"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						// The primitive's text is parsed, so "3" becomes 3. Non-numeric text
						// throws NumberFormatException, which propagates and aborts the whole
						// constructor.
						if (((SoapPrimitive) obj).toString() != null)
							this.PassengerNumber = Integer
									.parseInt(((SoapPrimitive) obj).toString());
					}
					else if (obj != null && obj instanceof Integer)
						this.PassengerNumber = (Integer) obj;
				} else if (info.name.equals("FamilyNumber"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.FamilyNumber = Integer
									.parseInt(((SoapPrimitive) obj).toString());
					}
					else if (obj != null && obj instanceof Integer)
						this.FamilyNumber = (Integer) obj;
				} else if (info.name.equals("PaxDiscountCode"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						if (((SoapPrimitive) obj).toString() != null)
							this.PaxDiscountCode = ((SoapPrimitive) obj)
									.toString();
					}
					else if (obj != null && obj instanceof String)
						this.PaxDiscountCode = (String) obj;
				} else if (info.name.equals("Names"))
				{

					this.Names = new BKGArrayOfBookingName(obj,encoderEnvelope);

				} else if (info.name.equals("Infant"))
				{

					// Single nested objects are converted by the envelope into the requested
					// class, and the result is cast to that class.
					this.Infant = (BKGPassengerInfant)encoderEnvelope.get(obj, BKGPassengerInfant.class);

				} else if (info.name.equals("PassengerInfo"))
				{

					this.PassengerInfo = (BKGPassengerInfo)encoderEnvelope.get(obj, BKGPassengerInfo.class);

				} else if (info.name.equals("PassengerProgram"))
				{

					this.PassengerProgram = (BKGPassengerProgram)encoderEnvelope.get(obj, BKGPassengerProgram.class);

				} else if (info.name.equals("PassengerFees"))
				{

					this.PassengerFees = new BKGArrayOfPassengerFee(obj,encoderEnvelope);

				} else if (info.name.equals("PassengerAddresses"))
				{

					this.PassengerAddresses = new BKGArrayOfPassengerAddress(
							obj,encoderEnvelope);

				} else if (info.name.equals("PassengerTravelDocuments"))
				{

					this.PassengerTravelDocuments = new BKGArrayOfPassengerTravelDocument(
							obj,encoderEnvelope);

				} else if (info.name.equals("PassengerBags"))
				{

					this.PassengerBags = new BKGArrayOfPassengerBag(obj,encoderEnvelope);

				} else if (info.name.equals("PassengerID"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						// The text is parsed as a Long, so "1234567890123" fits where an Integer
						// would overflow. Malformed text throws NumberFormatException.
						if (((SoapPrimitive) obj).toString() != null)
							this.PassengerID = new Long(((SoapPrimitive) obj)
									.toString());
					}
					else if (obj != null && obj instanceof Long)
						this.PassengerID = (Long) obj;
				} 
				else if (info.name.equals("PassengerTypeInfos"))
				{

					this.PassengerTypeInfos = new BKGArrayOfPassengerTypeInfo(
							obj,encoderEnvelope);

				} else if (info.name.equals("PassengerInfos"))
				{

					this.PassengerInfos = new BKGArrayOfPassengerInfo(obj,encoderEnvelope);

				} else if (info.name.equals("PassengerInfants"))
				{

					this.PassengerInfants = new BKGArrayOfPassengerInfant(obj,encoderEnvelope);

				} else if (info.name.equals("PseudoPassenger"))
				{

					if (obj != null
							&& obj.getClass().equals(SoapPrimitive.class))
					{
						// Any text equal to "true", ignoring case, gives TRUE. Every other string,
						// such as "1" or "yes", gives FALSE.
						if (((SoapPrimitive) obj).toString() != null)
							this.PseudoPassenger = new Boolean(
									((SoapPrimitive) obj).toString());
					}
					else if (obj != null && obj instanceof Boolean)
						this.PseudoPassenger = (Boolean) obj;
				} else if (info.name.equals("PassengerTypeInfo"))
				{

					this.PassengerTypeInfo = (BKGPassengerTypeInfo)encoderEnvelope.get(obj, BKGPassengerTypeInfo.class);

				}


			}
		}
	}

	/**
	 * Indices are offset by the superclass count. For example, if the superclass reports 3
	 * properties, index 3 gives PassengerPrograms and index 16 gives PassengerID, while indices 0
	 * to 2 go to the superclass.
	 */
	public Object getProperty(int propertyIndex)
	{

		int count = super.getPropertyCount();

		// A null field is returned as SoapPrimitive.NullSkip, the ksoap2 marker for an element to
		// leave out. Any index outside this class's 19 falls through to the superclass.
		return (propertyIndex == 0 + count ? (this.PassengerPrograms != null ? this.PassengerPrograms
				: SoapPrimitive.NullSkip)
				: propertyIndex == 1 + count ? (this.CustomerNumber != null ? this.CustomerNumber
						: SoapPrimitive.NullSkip) : propertyIndex == 2 + count ? (this.PassengerNumber != null ? this.PassengerNumber
						: SoapPrimitive.NullSkip) : propertyIndex == 3 + count ? (this.FamilyNumber != null ? this.FamilyNumber
						: SoapPrimitive.NullSkip) : propertyIndex == 4 + count ? (this.PaxDiscountCode != null ? this.PaxDiscountCode
						: SoapPrimitive.NullSkip) : propertyIndex == 5 + count ? (this.Names != null ? this.Names
						: SoapPrimitive.NullSkip) : propertyIndex == 6 + count ? (this.Infant != null ? this.Infant
						: SoapPrimitive.NullSkip) : propertyIndex == 7 + count ? (this.PassengerInfo != null ? this.PassengerInfo
						: SoapPrimitive.NullSkip) : propertyIndex == 8 + count ? (this.PassengerProgram != null ? this.PassengerProgram
						: SoapPrimitive.NullSkip) : propertyIndex == 9 + count ? (this.PassengerFees != null ? this.PassengerFees
						: SoapPrimitive.NullSkip) : propertyIndex == 10 + count ? (this.PassengerAddresses != null ? this.PassengerAddresses
						: SoapPrimitive.NullSkip) : propertyIndex == 11 + count ? (this.PassengerTravelDocuments != null ? this.PassengerTravelDocuments
						: SoapPrimitive.NullSkip) : propertyIndex == 12 + count ? (this.PassengerBags != null ? this.PassengerBags
						: SoapPrimitive.NullSkip) : propertyIndex == 13 + count ? (this.PassengerID != null ? this.PassengerID
						: SoapPrimitive.NullSkip) : propertyIndex == 14 + count ? (this.PassengerTypeInfos != null ? this.PassengerTypeInfos
						: SoapPrimitive.NullSkip) : propertyIndex == 15 + count ? (this.PassengerInfos != null ? this.PassengerInfos
						: SoapPrimitive.NullSkip) : propertyIndex == 16 + count ? (this.PassengerInfants != null ? this.PassengerInfants
						: SoapPrimitive.NullSkip) : propertyIndex == 17 + count
						? (this.PseudoPassenger != null ? this.PseudoPassenger
								: SoapPrimitive.NullSkip)
						: propertyIndex == 18 + count
								? (this.PassengerTypeInfo != null ? this.PassengerTypeInfo
										: SoapPrimitive.NullSkip)
								: super.getProperty(propertyIndex));
	}

	/**
	 * This count must match the 19 branches in getProperty and getPropertyInfo. A field added to
	 * one place must also be added to the others, at the next offset.
	 */
	public int getPropertyCount()
	{
		return 19 + super.getPropertyCount();
	}

	/**
	 * Describes the element for each index: its name, its namespace, and a type hint for the
	 * writer.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1,
			PropertyInfo info)
	{
		int count = super.getPropertyCount();

		if (propertyIndex == 0 + count)
		{
			// Array fields are declared as VECTOR_CLASS, scalars use the PropertyInfo primitive
			// constants, and nested single objects name their concrete class.
			info.type = PropertyInfo.VECTOR_CLASS;

			info.name = "PassengerPrograms";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 1 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;

			info.name = "CustomerNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 2 + count)
		{
			info.type = PropertyInfo.INTEGER_CLASS;

			info.name = "PassengerNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 3 + count)
		{
			info.type = PropertyInfo.INTEGER_CLASS;

			info.name = "FamilyNumber";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 4 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;

			info.name = "PaxDiscountCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 5 + count)
		{
			info.type = PropertyInfo.VECTOR_CLASS;

			info.name = "Names";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 6 + count)
		{
			info.type = BKGPassengerInfant.class;

			info.name = "Infant";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 7 + count)
		{
			info.type = BKGPassengerInfo.class;

			info.name = "PassengerInfo";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 8 + count)
		{
			info.type = BKGPassengerProgram.class;

			info.name = "PassengerProgram";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 9 + count)
		{
			info.type = PropertyInfo.VECTOR_CLASS;

			info.name = "PassengerFees";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 10 + count)
		{
			info.type = PropertyInfo.VECTOR_CLASS;

			info.name = "PassengerAddresses";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 11 + count)
		{
			info.type = PropertyInfo.VECTOR_CLASS;

			info.name = "PassengerTravelDocuments";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 12 + count)
		{
			info.type = PropertyInfo.VECTOR_CLASS;

			info.name = "PassengerBags";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 13 + count)
		{
			info.type = PropertyInfo.LONG_CLASS;

			info.name = "PassengerID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 14 + count)
		{
			info.type = PropertyInfo.VECTOR_CLASS;

			info.name = "PassengerTypeInfos";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 15 + count)
		{
			info.type = PropertyInfo.VECTOR_CLASS;

			info.name = "PassengerInfos";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 16 + count)
		{
			info.type = PropertyInfo.VECTOR_CLASS;

			info.name = "PassengerInfants";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 17 + count)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;

			info.name = "PseudoPassenger";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 18 + count)
		{
			info.type = BKGPassengerTypeInfo.class;

			info.name = "PassengerTypeInfo";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		// The superclass is called for every index, after this class's branches, so indices below
		// count are still described by it.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	public void setProperty(int arg0, Object arg1)
	{

	}
	
}
