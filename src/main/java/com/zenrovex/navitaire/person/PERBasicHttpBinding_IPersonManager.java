/*
 * Calls a SOAP 1.1 person service. Each public operation builds its request inside an anonymous
 * PERIWcfMethod. execute then creates a fresh transport, sends the request, logs the dumps if
 * asked, and either throws on a SoapFault or passes the response body to that method's
 * ProcessResult. Every operation appends ContractVersion and Signature SOAP headers and wraps its
 * argument as the single property of the body element. The Async variants run the blocking call on
 * an AsyncTask and report through callback. The url, timeOut, httpHeaders and enableLogging fields
 * are shared by every call made on one instance.
 */
package com.zenrovex.navitaire.person;

import android.os.AsyncTask;
import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

public class PERBasicHttpBinding_IPersonManager  
{
	/**
	 * Transport timeout in milliseconds, so the default of 60000 is one minute. It is passed to
	 * every transport createTransport builds, and the three-argument constructor overrides it.
	 */
	int timeOut = 60000;
	
	/**
	 * Parsed again by createTransport on every call. The no-argument constructor leaves this and
	 * callback unset, so both must be assigned before any operation or Async method is used.
	 */
	String url;
	/**
	 * Receives Starting before each Async task runs and Completed after it. Only the Async methods
	 * use it.
	 */
	PERIServiceEvents callback;
	/**
	 * Extra HTTP headers handed to every transport call in sendRequest. It starts unset and is
	 * passed through as it stands.
	 */
	public List<HeaderProperty> httpHeaders;
	/**
	 * When true, execute turns on transport debug, so the request and response dumps are written
	 * to the Android log after each call, even a call that threw.
	 */
	public boolean enableLogging;
	
	public PERBasicHttpBinding_IPersonManager()
	{
	}
	
	public PERBasicHttpBinding_IPersonManager(PERIServiceEvents callback,String url)
	{
		this.callback = callback;
		this.url=url;
	}
	
	public PERBasicHttpBinding_IPersonManager(PERIServiceEvents callback,String url,int timeOut)
	{
		this.callback = callback;
		this.url=url;
		this.timeOut = timeOut;
	}
	
	/**
	 * Picks one of two fixed endpoints by isLive, and the timeout stays at its default.
	 */
	public PERBasicHttpBinding_IPersonManager(PERIServiceEvents callback,boolean isLive)
	{
		this.callback = callback;
		if(isLive) url = "https://svc4.airline.example/PersonManager.svc";
		else url = "https://svc.airline.example/PersonManager.svc";
	}

	// Returns null when the url cannot be parsed.
	protected Transport createTransport()
	{
		Transport __returningTransport = null;
		
		URI uri;
		try {
			uri = new URI(url);
			if (uri.getScheme().equalsIgnoreCase("https"))
			{
				// An https url with no explicit port gives getPort() of -1, so 443 is used. A url
				// that names port 8443 keeps 8443.
				int port = uri.getPort() > 0 ? uri.getPort() : 443;
				// The https transport takes host, port and path as separate values, so a query
				// string in the url is not passed on.
				__returningTransport = new AdvancedHttpsTransportSE(uri.getHost(), port, uri.getPath(), timeOut);
			}
			else
			{
				// Any scheme other than https gets a plain HTTP transport built from the whole url
				// string.
				__returningTransport = new  AdvancedHttpTransportSE(url, timeOut);
			}
		} catch (URISyntaxException e) {
			// A malformed url surfaces as an unchecked IllegalArgumentException that wraps the
			// parse error.
			throw new IllegalArgumentException(e);
		}
		return __returningTransport;
	}

	protected PERExtendedSoapSerializationEnvelope createEnvelope()
	{
		// Each call gets a new SOAP 1.1 envelope, so header and mapping changes made by one
		// operation never carry over to another.
		PERExtendedSoapSerializationEnvelope __returningEnvelope = new PERExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);        
		return __returningEnvelope;
	}

	/**
	 * Works on the concrete transport type because the call that takes headers and a profile
	 * belongs to the two advanced transport classes. execute ignores the returned list and reads
	 * the response from envelope.bodyIn.
	 */
	protected List sendRequest(String methodName, PERExtendedSoapSerializationEnvelope envelope, Transport transport,WS_Profile wsProfile) throws Exception 
	{
		if(transport instanceof AdvancedHttpTransportSE)
			return((AdvancedHttpTransportSE)transport).call(methodName, envelope,httpHeaders,null,wsProfile);	
		else 
			return((AdvancedHttpsTransportSE)transport).call(methodName, envelope,httpHeaders,null,wsProfile);
	}

	/**
	 * Finds the named result in a response body and converts it to destObj through the envelope. A
	 * primitive whose name matches is converted itself. An object with a property of that name has
	 * the property converted. An object that is itself named resultName is converted whole. Any
	 * other case gives null, including a null source, a null property or a name mismatch.
	 */
	Object getResult(Class destObj, Object source, String resultName, PERExtendedSoapSerializationEnvelope __envelope) throws Exception 
	{
		Object __returningObject = null;
		if (source != null)
		{
			if (source instanceof SoapPrimitive)
			{
				SoapPrimitive __soapPrimitive = (SoapPrimitive)source;                
				if (__soapPrimitive.getName().equals(resultName))
				{
					__returningObject = (Object)__envelope.get(source, destObj);        
				}
			}
			else
			{
				SoapObject __soapObject = (SoapObject)source;            
				// The property lookup is checked before the object's own name. A body named Person
				// that also holds a Person child therefore returns the child.
				if (__soapObject.hasProperty(resultName))
				{
					Object __j = __soapObject.getProperty(resultName);
					if (__j != null)
					{
						__returningObject = (Object)__envelope.get(__j, destObj);        
					}
				}
				else if (__soapObject.getName().equals(resultName))
				{
					__returningObject = (Object)__envelope.get(source, destObj);        
				}
			}
		}
		return __returningObject;
	}

	/**
	 * Sends personReqData under the Commit action and returns the Person element of the response.
	 * It returns null when no such element is found.
	 */
	public PERPerson Commit(final PERPerson personReqData, final Integer ContractVersion, final String Signature) throws Exception
	{
		WS_Profile __profile = new WS_Profile();
		return (PERPerson)execute(new PERIWcfMethod()
			{
	
				public PERExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
				{
					PERExtendedSoapSerializationEnvelope __envelope = createEnvelope();
					ArrayList<Element> __headers ;
					// headerOut is copied into a list, so any headers the envelope already has are
					// kept and the two contract headers go after them.
					if (__envelope.headerOut == null)
					{
						__headers = new ArrayList<Element>(); 
					}
					else
					{
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut)); 
					}
					// A null ContractVersion or Signature is still sent as a nil element, so both
					// headers are always present in the request.
					__headers.add(PERHelper.convertToHeader(ContractVersion != null ? ContractVersion  : SoapPrimitive.NullNilElement , "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headers.add(PERHelper.convertToHeader(Signature != null ? Signature  : SoapPrimitive.NullNilElement , "http://schemas.navitaire.com/WebServices", "Signature"));
					__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
					// Maps the request class to its element name and data-contract namespace, so
					// the envelope can serialize personReqData.
					__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Person", "personReqData", new PERPerson().getClass());
					// The body element lives in the service-contract namespace, while its child
					// property set below uses the data-contract namespace.
					SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/PersonService", "CommitPersonRequest");
					__envelope.setOutputSoapObject(__soapReq);
			
					PropertyInfo __info=new PropertyInfo();
					__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
					__info.name = "personReqData";
					__info.type = PERPerson.class;
					__info.setValue(personReqData);
					__soapReq.addProperty(__info);
			
					return __envelope;
				}
	
				public Object ProcessResult(PERExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception 
				{
					return (PERPerson)getResult(PERPerson.class, __result, "Person", __envelope);
				}
				
			}, "http://schemas.navitaire.com/WebServices/IPersonManager/Commit", __profile);
	}
	
	/**
	 * Builds and starts the task at once. Completed receives either the Person or the exception
	 * Commit threw.
	 */
	public AsyncTask<Void, Void, PEROperationResult<PERPerson>> CommitAsync(final PERPerson personReqData, final Integer ContractVersion, final String Signature)
	{
		return executeAsync(new PERFunctions.IFunc<PERPerson>()
			{
				public PERPerson Func() throws Exception
					{
						return Commit(personReqData,ContractVersion,Signature);
					}
			});
	}

	/**
	 * Same request shape as Commit with a FindPersonsRequest body. The result is read from the
	 * FindPersonResponseData element, or null if it is absent.
	 */
	public PERFindPersonResponseData FindPersons(final PERFindPersonRequest FindPersonRequestData, final Integer ContractVersion, final String Signature) throws Exception
	{
		WS_Profile __profile = new WS_Profile();
		return (PERFindPersonResponseData)execute(new PERIWcfMethod()
			{
	
				public PERExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
				{
					PERExtendedSoapSerializationEnvelope __envelope = createEnvelope();
					ArrayList<Element> __headers ;
					if (__envelope.headerOut == null)
					{
						__headers = new ArrayList<Element>(); 
					}
					else
					{
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut)); 
					}
					__headers.add(PERHelper.convertToHeader(ContractVersion != null ? ContractVersion  : SoapPrimitive.NullNilElement , "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headers.add(PERHelper.convertToHeader(Signature != null ? Signature  : SoapPrimitive.NullNilElement , "http://schemas.navitaire.com/WebServices", "Signature"));
					__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
					__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Person", "FindPersonRequestData", new PERFindPersonRequest().getClass());
					SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/PersonService", "FindPersonsRequest");
					__envelope.setOutputSoapObject(__soapReq);
			
					PropertyInfo __info=new PropertyInfo();
					__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
					__info.name = "FindPersonRequestData";
					__info.type = PERFindPersonRequest.class;
					__info.setValue(FindPersonRequestData);
					__soapReq.addProperty(__info);
			
					return __envelope;
				}
	
				public Object ProcessResult(PERExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception 
				{
					return (PERFindPersonResponseData)getResult(PERFindPersonResponseData.class, __result, "FindPersonResponseData", __envelope);
				}
				
			}, "http://schemas.navitaire.com/WebServices/IPersonManager/FindPersons", __profile);
	}
	
	/**
	 * Runs FindPersons in the background and reports its outcome through callback.
	 */
	public AsyncTask<Void, Void, PEROperationResult<PERFindPersonResponseData>> FindPersonsAsync(final PERFindPersonRequest FindPersonRequestData, final Integer ContractVersion, final String Signature)
	{
		return executeAsync(new PERFunctions.IFunc<PERFindPersonResponseData>()
			{
				public PERFindPersonResponseData Func() throws Exception
					{
						return FindPersons(FindPersonRequestData,ContractVersion,Signature);
					}
			});
	}

	/**
	 * Same shape as Commit with a GetPersonRequest body, and it likewise returns the response's
	 * Person element.
	 */
	public PERPerson GetPerson(final PERGetPersonRequestData GetPersonRequestData, final Integer ContractVersion, final String Signature) throws Exception
	{
		WS_Profile __profile = new WS_Profile();
		return (PERPerson)execute(new PERIWcfMethod()
			{
	
				public PERExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
				{
					PERExtendedSoapSerializationEnvelope __envelope = createEnvelope();
					ArrayList<Element> __headers ;
					if (__envelope.headerOut == null)
					{
						__headers = new ArrayList<Element>(); 
					}
					else
					{
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut)); 
					}
					__headers.add(PERHelper.convertToHeader(ContractVersion != null ? ContractVersion  : SoapPrimitive.NullNilElement , "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headers.add(PERHelper.convertToHeader(Signature != null ? Signature  : SoapPrimitive.NullNilElement , "http://schemas.navitaire.com/WebServices", "Signature"));
					__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
					__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Person", "GetPersonRequestData", new PERGetPersonRequestData().getClass());
					SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/PersonService", "GetPersonRequest");
					__envelope.setOutputSoapObject(__soapReq);
			
					PropertyInfo __info=new PropertyInfo();
					__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
					__info.name = "GetPersonRequestData";
					__info.type = PERGetPersonRequestData.class;
					__info.setValue(GetPersonRequestData);
					__soapReq.addProperty(__info);
			
					return __envelope;
				}
	
				public Object ProcessResult(PERExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception 
				{
					return (PERPerson)getResult(PERPerson.class, __result, "Person", __envelope);
				}
				
			}, "http://schemas.navitaire.com/WebServices/IPersonManager/GetPerson", __profile);
	}
	
	/**
	 * Runs GetPerson in the background and reports its outcome through callback.
	 */
	public AsyncTask<Void, Void, PEROperationResult<PERPerson>> GetPersonAsync(final PERGetPersonRequestData GetPersonRequestData, final Integer ContractVersion, final String Signature)
	{
		return executeAsync(new PERFunctions.IFunc<PERPerson>()
			{
				public PERPerson Func() throws Exception
					{
						return GetPerson(GetPersonRequestData,ContractVersion,Signature);
					}
			});
	}

	/**
	 * Unlike the other operations, the body element itself is named PersonID and carries a single
	 * long value. No type mapping is registered for it.
	 */
	public PERArrayOfGetPersonInfoList GetPersonInfoList(final Long PersonID, final Integer ContractVersion, final String Signature) throws Exception
	{
		WS_Profile __profile = new WS_Profile();
		return (PERArrayOfGetPersonInfoList)execute(new PERIWcfMethod()
			{
	
				public PERExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
				{
					PERExtendedSoapSerializationEnvelope __envelope = createEnvelope();
					ArrayList<Element> __headers ;
					if (__envelope.headerOut == null)
					{
						__headers = new ArrayList<Element>(); 
					}
					else
					{
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut)); 
					}
					__headers.add(PERHelper.convertToHeader(ContractVersion != null ? ContractVersion  : SoapPrimitive.NullNilElement , "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headers.add(PERHelper.convertToHeader(Signature != null ? Signature  : SoapPrimitive.NullNilElement , "http://schemas.navitaire.com/WebServices", "Signature"));
					__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
					SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/PersonService", "PersonID");
					__envelope.setOutputSoapObject(__soapReq);
			
					PropertyInfo __info=new PropertyInfo();
					__info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/PersonService";
					__info.name = "PersonID";
					__info.type = PropertyInfo.LONG_CLASS;
					// A null PersonID is sent as a nil element rather than left out of the body.
					__info.setValue(PersonID != null ? PersonID : SoapPrimitive.NullNilElement);
					__soapReq.addProperty(__info);
			
					return __envelope;
				}
	
				public Object ProcessResult(PERExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception 
				{
					// The list is read from a PersonInfoLists element, and the method returns null
					// if that element is absent.
					return (PERArrayOfGetPersonInfoList)getResult(PERArrayOfGetPersonInfoList.class, __result, "PersonInfoLists", __envelope);
				}
				
			}, "http://schemas.navitaire.com/WebServices/IPersonManager/GetPersonInfoList", __profile);
	}
	
	/**
	 * Runs GetPersonInfoList in the background and reports its outcome through callback.
	 */
	public AsyncTask<Void, Void, PEROperationResult<PERArrayOfGetPersonInfoList>> GetPersonInfoListAsync(final Long PersonID, final Integer ContractVersion, final String Signature)
	{
		return executeAsync(new PERFunctions.IFunc<PERArrayOfGetPersonInfoList>()
			{
				public PERArrayOfGetPersonInfoList Func() throws Exception
					{
						return GetPersonInfoList(PersonID,ContractVersion,Signature);
					}
			});
	}

	/**
	 * Returns the PersonInfoData element as raw text rather than as a deserialized object.
	 */
	public String GetPersonInfoData(final PERGetPersonInfoData GetPersonInfoData, final Integer ContractVersion, final String Signature) throws Exception
	{
		WS_Profile __profile = new WS_Profile();
		return (String)execute(new PERIWcfMethod()
			{
	
				public PERExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
				{
					PERExtendedSoapSerializationEnvelope __envelope = createEnvelope();
					ArrayList<Element> __headers ;
					if (__envelope.headerOut == null)
					{
						__headers = new ArrayList<Element>(); 
					}
					else
					{
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut)); 
					}
					__headers.add(PERHelper.convertToHeader(ContractVersion != null ? ContractVersion  : SoapPrimitive.NullNilElement , "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headers.add(PERHelper.convertToHeader(Signature != null ? Signature  : SoapPrimitive.NullNilElement , "http://schemas.navitaire.com/WebServices", "Signature"));
					__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
					__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Person", "GetPersonInfoData", new PERGetPersonInfoData().getClass());
					SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/PersonService", "GetPersonInfoDataRequest");
					__envelope.setOutputSoapObject(__soapReq);
			
					PropertyInfo __info=new PropertyInfo();
					__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
					__info.name = "GetPersonInfoData";
					__info.type = PERGetPersonInfoData.class;
					__info.setValue(GetPersonInfoData);
					__soapReq.addProperty(__info);
			
					return __envelope;
				}
	
				public Object ProcessResult(PERExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception 
				{
					String __returningJson = null;
					SoapObject __soapObj = (SoapObject)__result;
					Object __j = __soapObj.hasProperty("PersonInfoData") ? __soapObj.getProperty("PersonInfoData") : null;
					// Only a value whose class is exactly SoapPrimitive, not a subclass, gives its
					// text through toString. A String is returned as it is. Any other value, such
					// as a nested object or a missing element, gives null.
					if (__j !=null  && __j.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive __primitive = (SoapPrimitive)__j;
						__returningJson = __primitive.toString();
					}
					else if (__j != null  && __j instanceof String)
					{
						__returningJson = (String)__j;
					}
					else
					{
						__returningJson = null;
					}
					return __returningJson;
				}
				
			}, "http://schemas.navitaire.com/WebServices/IPersonManager/GetPersonInfoData", __profile);
	}
	
	/**
	 * Runs GetPersonInfoData in the background, and the delivered result holds the text or the
	 * exception.
	 */
	public AsyncTask<Void, Void, PEROperationResult<String>> GetPersonInfoDataAsync(final PERGetPersonInfoData GetPersonInfoData, final Integer ContractVersion, final String Signature)
	{
		return executeAsync(new PERFunctions.IFunc<String>()
			{
				public String Func() throws Exception
					{
						return GetPersonInfoData(GetPersonInfoData,ContractVersion,Signature);
					}
			});
	}

	/**
	 * The response body is discarded and nothing is returned. A SoapFault still surfaces as an
	 * exception from execute.
	 */
	public void UpdatePersonTrustLevel(final PERUpdatePersonTrustLevelRequestData UpdatePersonTrustLevelReqData, final Integer ContractVersion, final String Signature) throws Exception
	{
		WS_Profile __profile = new WS_Profile();
		execute(new PERIWcfMethod()
			{
	
				public PERExtendedSoapSerializationEnvelope CreateSoapEnvelope() 
				{
					PERExtendedSoapSerializationEnvelope __envelope = createEnvelope();
					ArrayList<Element> __headers ;
					if (__envelope.headerOut == null)
					{
						__headers = new ArrayList<Element>(); 
					}
					else
					{
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut)); 
					}
					__headers.add(PERHelper.convertToHeader(ContractVersion != null ? ContractVersion  : SoapPrimitive.NullNilElement , "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headers.add(PERHelper.convertToHeader(Signature != null ? Signature  : SoapPrimitive.NullNilElement , "http://schemas.navitaire.com/WebServices", "Signature"));
					__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
					__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Person", "UpdatePersonTrustLevelReqData", new PERUpdatePersonTrustLevelRequestData().getClass());
					SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/PersonService", "UpdatePersonTrustLevelRequest");
					__envelope.setOutputSoapObject(__soapReq);
			
					PropertyInfo __info=new PropertyInfo();
					__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";
					__info.name = "UpdatePersonTrustLevelReqData";
					__info.type = PERUpdatePersonTrustLevelRequestData.class;
					__info.setValue(UpdatePersonTrustLevelReqData);
					__soapReq.addProperty(__info);
			
					return __envelope;
				}
	
				public Object ProcessResult(PERExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception 
				{
					// Nothing in the body is read, so a successful response of any content counts
					// as success.
					return null;
				}
				
			}, "http://schemas.navitaire.com/WebServices/IPersonManager/UpdatePersonTrustLevel", __profile);
	}
	
	/**
	 * The delivered result never holds a value, so only its Exception field tells whether the
	 * update failed.
	 */
	public AsyncTask<Void, Void, PEROperationResult<Void>> UpdatePersonTrustLevelAsync(final PERUpdatePersonTrustLevelRequestData UpdatePersonTrustLevelReqData, final Integer ContractVersion, final String Signature)
	{
		return executeAsync(new PERFunctions.IFunc<Void>()
			{
				public Void Func() throws Exception
					{
						UpdatePersonTrustLevel(UpdatePersonTrustLevelReqData,ContractVersion,Signature);
						return null;
					}
			});
	}

	/**
	 * Runs one blocking call. The envelope is built before sending, and the response is then
	 * either converted to an exception or handed to ProcessResult.
	 */
	protected Object execute(PERIWcfMethod wcfMethod, String methodName, WS_Profile profile) throws Exception 
	{
		Transport __httpTransport = createTransport();
		// Debug is set before sending because the transport records requestDump and responseDump
		// only while it is on.
		__httpTransport.debug = enableLogging;
		PERExtendedSoapSerializationEnvelope __envelope = wcfMethod.CreateSoapEnvelope();
		try {
			sendRequest(methodName, __envelope, __httpTransport,profile);
		}
		finally 
		{
			// Placed in finally so the dumps are logged even when sending throws. The exception
			// then propagates after the logging is done.
			if (__httpTransport.debug)
			{
				if (__httpTransport.requestDump!= null)
					Log.i("requestDump",__httpTransport.requestDump); 
					
				if (__httpTransport.responseDump!= null)
					Log.i("responseDump",__httpTransport.responseDump); 
					
			}
			
		}
		// The parsed response body comes from the envelope, not from the value sendRequest
		// returns.
		Object __retObj = __envelope.bodyIn;
		// A fault body is turned into an exception and thrown, so ProcessResult only ever sees a
		// body that is not a fault.
		if (__retObj instanceof SoapFault)
		{
			SoapFault __fault = (SoapFault)__retObj;
			throw convertToException(__fault, __envelope);
		}
		else
		{
			return wcfMethod.ProcessResult(__envelope, __retObj);
		}
	}

	/**
	 * Creates an AsyncTask and starts it at once. Starting and Completed run on the UI thread, and
	 * func runs on a background thread.
	 */
	protected <T> AsyncTask<Void,Void,PEROperationResult<T>> executeAsync(final PERFunctions.IFunc<T> func)
	{
		return new AsyncTask<Void, Void, PEROperationResult<T>>() 
		{

			protected void onPreExecute() 
			{
				// Called before doInBackground starts, so the UI can react before the network call
				// begins.
				callback.Starting();

			}

			@Override
			protected PEROperationResult<T> doInBackground(Void... params) 
			{
				PEROperationResult<T> result = new PEROperationResult<T>();
				try
				{
					// Exceptions are caught and stored rather than thrown. Callers learn of a
					// failure only through result.Exception, and Result is left unset in that
					// case.
					result.Result = func.Func();
				} catch (Exception ex) 
				{
					// The stack trace goes to standard error as well, whatever the value of
					// enableLogging.
					ex.printStackTrace();
					result.Exception = ex;
				}

				return result;
			}

			@Override
			protected void onPostExecute(PEROperationResult<T> result) 
			{
				// Completed is reached for both success and failure, because doInBackground never
				// throws a checked exception.
				callback.Completed(result);
			}

		}.execute();

	}

	/**
	 * Keeps only the fault string as the message, so the fault code and detail do not reach the
	 * caller.
	 */
	Exception convertToException(SoapFault fault, PERExtendedSoapSerializationEnvelope envelope) 
	{
		return new Exception(fault.faultstring);
	}

	/**
	 * Contract for one operation. CreateSoapEnvelope builds the request before it is sent, and
	 * ProcessResult turns a body that is not a fault into the operation's return value.
	 */
	interface PERIWcfMethod  
	{
		PERExtendedSoapSerializationEnvelope CreateSoapEnvelope()  throws Exception;
		Object ProcessResult(PERExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception ;
	}

	
}
