/*
 * Client for a SOAP 1.1 agent-management service, with one blocking method and one AsyncTask
 * method per remote operation. Each blocking method passes an anonymous AGTIWcfMethod to execute.
 * Its CreateSoapEnvelope adds ContractVersion and Signature header elements and, except in
 * GetRoleList, one request object under a named body element. Its ProcessResult pulls the typed
 * result out of the response through getResult. execute opens a new transport for every call from
 * the shared url, timeOut, enableLogging and httpHeaders fields, sends the request and turns a
 * SoapFault into an Exception. The Async variants run the blocking method through executeAsync,
 * which reports to the callback before and after.
 */
package com.zenrovex.navitaire.agent;

import android.os.AsyncTask;
import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import com.zenrovex.navitaire.agent.AGTFunctions.IFunc;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

public class AGTBasicHttpBinding_IAgentManager
{
	/**
	 * Leaves callback and url unset. A blocking call needs url, because createTransport parses it.
	 * An Async call also needs callback, because executeAsync calls it on both sides of the work.
	 */
	public AGTBasicHttpBinding_IAgentManager()
	{
	}

	/**
	 * Receives Starting and Completed from executeAsync. The blocking methods never touch it.
	 */
	AGTIServiceEvents callback;
	/**
	 * Uses the given endpoint with the default timeOut of 60000.
	 */
	public AGTBasicHttpBinding_IAgentManager(AGTIServiceEvents callback, String url)
	{
		this.callback = callback;
		this.url = url;
	}
	
	/**
	 * Picks one of two fixed HTTPS endpoints: the live one when isLive is true, the test one
	 * otherwise. timeOut keeps its default.
	 */
	public AGTBasicHttpBinding_IAgentManager(AGTIServiceEvents callback, boolean isLive)
	{
		this.callback = callback;
		if (isLive)
			url = "https://agents-live.carrier.example/AgentManager.svc";
		else
			url="https://agents-test.carrier.example/AgentManager.svc";
	}
	
	/**
	 * Endpoint read again on every call. Its scheme decides in createTransport whether the HTTPS
	 * or the plain transport is built.
	 */
	String url;
	/**
	 * The only constructor that changes timeOut. The value is handed unchanged to the transport
	 * constructor in createTransport.
	 */
	public AGTBasicHttpBinding_IAgentManager(AGTIServiceEvents callback, String url, int timeOut)
	{
		this.callback = callback;
		this.url = url;
		this.timeOut = timeOut;
	}
	
	/**
	 * Read at each createTransport call, so changing it affects later requests only.
	 */
	int timeOut = 60000;
	/**
	 * Copied into the transport's debug flag at the start of each execute. When true, the request
	 * and response dumps are written to the log after the send, even if the send threw.
	 */
	public boolean enableLogging;
	/**
	 * Extra HTTP headers that sendRequest passes to every call made through this instance. Any
	 * change made between calls applies to the next request.
	 */
	public List<HeaderProperty> httpHeaders;
	
	/**
	 * Builds a new transport per request, so no connection object is kept between calls. A
	 * malformed url surfaces as IllegalArgumentException wrapping the URISyntaxException. A
	 * protected override must still return one of the two transport types, because sendRequest
	 * casts to them.
	 */
	protected Transport createTransport()
	{
		URI uri;
		Transport ht = null;
		try
		{
			uri = new URI(this.url);
			if(uri.getScheme().equalsIgnoreCase("https"))
			{
				int port = uri.getPort()>0?uri.getPort():443;
				ht = new AdvancedHttpsTransportSE(uri.getHost(), port, uri.getPath(), timeOut);
			}
			else
			{
				// Every other scheme goes here, and the transport gets the full url string rather
				// than the host, port and path split out above.
				ht = new AdvancedHttpTransportSE(this.url, timeOut);
			}
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
		
		return ht;
	}
	
	/**
	 * Returns a fresh SOAP 1.1 envelope for each call, so headers and mappings from one request
	 * never leak into the next. A subclass may override this to preset headerOut, and each
	 * CreateSoapEnvelope keeps those headers.
	 */
	protected AGTExtendedSoapSerializationEnvelope createEnvelope()
	{
        AGTExtendedSoapSerializationEnvelope envelope = new AGTExtendedSoapSerializationEnvelope(AGTExtendedSoapSerializationEnvelope.VER11);
        return envelope;
	}
	
	/**
	 * Dispatches on the concrete transport type, because the two call overloads live on separate
	 * classes. The returned list is ignored by execute, which reads the response from
	 * envelope.bodyIn instead.
	 */
	protected List sendRequest(String methodName, AGTExtendedSoapSerializationEnvelope envelope, Transport httpTransport, WS_Profile profile) throws Exception
	{
		return ((httpTransport instanceof AdvancedHttpTransportSE) 
		? ((AdvancedHttpTransportSE)httpTransport).call(methodName, envelope, httpHeaders, null, profile) 
		: ((AdvancedHttpsTransportSE)httpTransport).call(methodName, envelope, httpHeaders, null, profile));
	}
		
	// Reads the named result either from a child property or from the source element itself
	Object getResult(Class destObj, Object source, String resultName, AGTExtendedSoapSerializationEnvelope __envelope) throws Exception
	{
		// result stays null whenever neither the source nor a child carries resultName. Callers
		// then get null rather than an exception.
		Object j;Object result = null;
		// An empty response body yields null, for example a response with no result element.
		if (source ==null)
			return null;
		else if (source instanceof SoapPrimitive)
		{
			SoapPrimitive soap = (SoapPrimitive)source;
			// A primitive counts only when its own element name equals resultName. Any other
			// primitive gives null.
			if(soap.getName().equals(resultName))
			{
				result  = __envelope.get(source,destObj);
			}
		}
		else
		{
			// Any source that is not a primitive is assumed to be a SoapObject.
			SoapObject soap = (SoapObject)source;
			// The child lookup comes first, so for GetAgent a wrapper containing an "Agent" child
			// converts that child to AGTAgent. The source itself is converted only when it has no
			// such child but is itself named "Agent".
			if(soap.hasProperty(resultName))
			{
				j = soap.getProperty(resultName);
				// A child that exists but holds null gives a null result instead of a conversion
				// attempt.
				if(j!= null)
				{
					result =  __envelope. get(j,destObj);
				}
			}
			else if(soap.getName().equals(resultName))
				result = __envelope. get(source,destObj);
		}
		return result;
	}
		
	
    
    /**
     * Blocks on the network for up to timeOut, so on Android it must run off the main thread;
     * CommitAgentAsync does that. It returns null when the response holds no CommitAgentResData
     * element, and throws when the service returns a fault.
     */
    public AGTCommitAgentResponseData CommitAgent( final AGTCommitAgentRequestData CommitAgentReqData,  final Integer ContractVersion,  final String Signature) throws Exception 
	{
		// An empty profile, built fresh per call and passed through to the transport call.
		WS_Profile __profile = new WS_Profile();
		return (AGTCommitAgentResponseData)
		execute(new AGTIWcfMethod() {
			public AGTExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                AGTExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                // Copying the existing headerOut keeps any headers an overriding createEnvelope
                // put there. A new list is used when there are none.
                if(__envelope.headerOut == null)
                	__headers = new ArrayList<Element>();
                    else
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                // A null ContractVersion or Signature is still sent, as a nil element rather than
                // being left out. The two headers are always added in this order, after any
                // existing ones.
                __headers.add(AGTHelper.convertToHeader(ContractVersion != null? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(AGTHelper.convertToHeader(Signature != null? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                // The combined array replaces headerOut, and that is the header set the transport
                // serializes.
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				// Registers the request class under its data-contract namespace and element name
				// so the envelope can serialize it.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Agent", "CommitAgentReqData", new AGTCommitAgentRequestData().getClass());
				// The body element uses the service-contract namespace, while its single child
				// below uses the data-contract namespace.
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AgentService", "CommitAgentRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
				__info.name = "CommitAgentReqData";
				__info.type = AGTCommitAgentRequestData.class;
				// A null request object is still added as a property; how it is written depends on
				// the envelope's serializer.
				__info.setValue(CommitAgentReqData);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			@Override
			public Object ProcessResult(AGTExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// Runs only when the response is not a fault. The element name looked up here
				// differs from the request's element name.
				return getResult(AGTCommitAgentResponseData.class, __result, "CommitAgentResData", __envelope);
			}
}, "http://schemas.navitaire.com/WebServices/IAgentManager/CommitAgent", __profile);

    }
    
    /**
     * Returns a task that has already been started. The callback's Completed receives either
     * Result or Exception, and ProcessResult's null propagates as a null Result.
     */
    public AsyncTask<Void, Void, AGTOperationResult<AGTCommitAgentResponseData>> CommitAgentAsync( final AGTCommitAgentRequestData CommitAgentReqData,  final Integer ContractVersion,  final String Signature) {
		return executeAsync(new IFunc<AGTCommitAgentResponseData>() {

			@Override
			public AGTCommitAgentResponseData Func() throws Exception {
				return CommitAgent( CommitAgentReqData,  ContractVersion, Signature);
			}
		});
	}
    
    
    /**
     * Same flow as CommitAgent with FindAgentRequestData in a FindAgentsRequest body. The result
     * is read from the FindAgentResponseData element.
     */
    public AGTFindAgentResponseData FindAgents( final AGTFindAgentRequestData FindAgentRequestData,  final Integer ContractVersion,  final String Signature) throws Exception 
	{
		WS_Profile __profile = new WS_Profile();
		return (AGTFindAgentResponseData)
		execute(new AGTIWcfMethod() {
			public AGTExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                AGTExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if(__envelope.headerOut == null)
                	__headers = new ArrayList<Element>();
                    else
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(AGTHelper.convertToHeader(ContractVersion != null? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(AGTHelper.convertToHeader(Signature != null? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				// Registers the request type; without the mapping the serializer would have no
				// element name and namespace for this class.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Agent", "FindAgentRequestData", new AGTFindAgentRequestData().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AgentService", "FindAgentsRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
				__info.name = "FindAgentRequestData";
				__info.type = AGTFindAgentRequestData.class;
				__info.setValue(FindAgentRequestData);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			@Override
			public Object ProcessResult(AGTExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// A response lacking FindAgentResponseData yields null, not an error.
				return getResult(AGTFindAgentResponseData.class, __result, "FindAgentResponseData", __envelope);
			}
}, "http://schemas.navitaire.com/WebServices/IAgentManager/FindAgents", __profile);

    }
    
    /**
     * Runs FindAgents on the AsyncTask worker thread; failures arrive in the result's Exception
     * field instead of being thrown.
     */
    public AsyncTask<Void, Void, AGTOperationResult<AGTFindAgentResponseData>> FindAgentsAsync( final AGTFindAgentRequestData FindAgentRequestData,  final Integer ContractVersion,  final String Signature) {
		return executeAsync(new IFunc<AGTFindAgentResponseData>() {

			@Override
			public AGTFindAgentResponseData Func() throws Exception {
				return FindAgents( FindAgentRequestData,  ContractVersion, Signature);
			}
		});
	}
    
    
    /**
     * Sends GetAgentReqData and reads the "Agent" element into AGTAgent. It returns null when the
     * response carries no such element.
     */
    public AGTAgent GetAgent( final AGTGetAgentRequestData GetAgentReqData,  final Integer ContractVersion,  final String Signature) throws Exception 
	{
		WS_Profile __profile = new WS_Profile();
		return (AGTAgent)
		execute(new AGTIWcfMethod() {
			public AGTExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                AGTExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if(__envelope.headerOut == null)
                	__headers = new ArrayList<Element>();
                    else
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(AGTHelper.convertToHeader(ContractVersion != null? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(AGTHelper.convertToHeader(Signature != null? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				// The element name registered here must match __info.name below, since both
				// describe the same body child.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Agent", "GetAgentReqData", new AGTGetAgentRequestData().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AgentService", "GetAgentRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
				__info.name = "GetAgentReqData";
				__info.type = AGTGetAgentRequestData.class;
				__info.setValue(GetAgentReqData);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			@Override
			public Object ProcessResult(AGTExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// The result name "Agent" matches the returned type, unlike the Commit operations'
				// response names.
				return getResult(AGTAgent.class, __result, "Agent", __envelope);
			}
}, "http://schemas.navitaire.com/WebServices/IAgentManager/GetAgent", __profile);

    }
    
    /**
     * Async wrapper for GetAgent; Starting runs before the request and Completed after it.
     */
    public AsyncTask<Void, Void, AGTOperationResult<AGTAgent>> GetAgentAsync( final AGTGetAgentRequestData GetAgentReqData,  final Integer ContractVersion,  final String Signature) {
		return executeAsync(new IFunc<AGTAgent>() {

			@Override
			public AGTAgent Func() throws Exception {
				return GetAgent( GetAgentReqData,  ContractVersion, Signature);
			}
		});
	}
    
    
    /**
     * A one-way result: ProcessResult discards the response, but execute still throws on a
     * SoapFault. Returning normally therefore means no fault came back.
     */
    public void ResetPassword( final AGTResetPasswordRequestData ResetPasswordReqData,  final Integer ContractVersion,  final String Signature) throws Exception 
	{
		WS_Profile __profile = new WS_Profile();
		execute(new AGTIWcfMethod() {
			public AGTExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                AGTExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if(__envelope.headerOut == null)
                	__headers = new ArrayList<Element>();
                    else
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(AGTHelper.convertToHeader(ContractVersion != null? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(AGTHelper.convertToHeader(Signature != null? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				// Registers the password-reset request type for serialization under the
				// data-contract namespace.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Agent", "ResetPasswordReqData", new AGTResetPasswordRequestData().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AgentService", "ResetPasswordRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
				__info.name = "ResetPasswordReqData";
				__info.type = AGTResetPasswordRequestData.class;
				__info.setValue(ResetPasswordReqData);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			@Override
			public Object ProcessResult(AGTExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// The response body is ignored entirely; nothing is converted or checked beyond
				// the fault test in execute.
				return null;
			}
}, "http://schemas.navitaire.com/WebServices/IAgentManager/ResetPassword", __profile);

    }
    
    /**
     * Because Result is always null here, callers tell success from failure only by whether the
     * Exception field is set.
     */
    public AsyncTask<Void, Void, AGTOperationResult<Void>> ResetPasswordAsync( final AGTResetPasswordRequestData ResetPasswordReqData,  final Integer ContractVersion,  final String Signature) {
		return executeAsync(new IFunc<Void>() {

			@Override
			public Void Func() throws Exception {
				ResetPassword( ResetPasswordReqData,  ContractVersion, Signature);
				// Returns null explicitly, since IFunc must yield a value of type Void.
				return null;
			}
		});
	}
    
    
    /**
     * The same AGTOrganization type is sent as the request body child and read back from the
     * "Organization" response element.
     */
    public AGTOrganization CommitOrganization( final AGTOrganization Organization,  final Integer ContractVersion,  final String Signature) throws Exception 
	{
		WS_Profile __profile = new WS_Profile();
		return (AGTOrganization)
		execute(new AGTIWcfMethod() {
			public AGTExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                AGTExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if(__envelope.headerOut == null)
                	__headers = new ArrayList<Element>();
                    else
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(AGTHelper.convertToHeader(ContractVersion != null? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(AGTHelper.convertToHeader(Signature != null? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				// The request type and the result type are both AGTOrganization, so this single
				// mapping also covers the response element of that name.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Agent", "Organization", new AGTOrganization().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AgentService", "CommitOrganizationRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
				__info.name = "Organization";
				__info.type = AGTOrganization.class;
				__info.setValue(Organization);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			@Override
			public Object ProcessResult(AGTExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// Returns null if the service answers without an "Organization" element.
				return getResult(AGTOrganization.class, __result, "Organization", __envelope);
			}
}, "http://schemas.navitaire.com/WebServices/IAgentManager/CommitOrganization", __profile);

    }
    
    /**
     * Async wrapper around CommitOrganization; any exception from it is captured rather than
     * thrown.
     */
    public AsyncTask<Void, Void, AGTOperationResult<AGTOrganization>> CommitOrganizationAsync( final AGTOrganization Organization,  final Integer ContractVersion,  final String Signature) {
		return executeAsync(new IFunc<AGTOrganization>() {

			@Override
			public AGTOrganization Func() throws Exception {
				return CommitOrganization( Organization,  ContractVersion, Signature);
			}
		});
	}
    
    
    /**
     * Sends an AGTOrganizationGroup in a CommitOrganizationGroupRequest body and reads back an
     * "OrganizationGroup" element of the same type.
     */
    public AGTOrganizationGroup CommitOrganizationGroup( final AGTOrganizationGroup OrganizationGroup,  final Integer ContractVersion,  final String Signature) throws Exception 
	{
		WS_Profile __profile = new WS_Profile();
		return (AGTOrganizationGroup)
		execute(new AGTIWcfMethod() {
			public AGTExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                AGTExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if(__envelope.headerOut == null)
                	__headers = new ArrayList<Element>();
                    else
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(AGTHelper.convertToHeader(ContractVersion != null? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(AGTHelper.convertToHeader(Signature != null? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				// Registers the group type under the data-contract namespace before the body is
				// built.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Agent", "OrganizationGroup", new AGTOrganizationGroup().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AgentService", "CommitOrganizationGroupRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
				__info.name = "OrganizationGroup";
				__info.type = AGTOrganizationGroup.class;
				__info.setValue(OrganizationGroup);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			@Override
			public Object ProcessResult(AGTExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// The same result name and type as GetOrganizationGroup and
				// CommitOrganizationGroupVer2.
				return getResult(AGTOrganizationGroup.class, __result, "OrganizationGroup", __envelope);
			}
}, "http://schemas.navitaire.com/WebServices/IAgentManager/CommitOrganizationGroup", __profile);

    }
    
    /**
     * Async wrapper around CommitOrganizationGroup.
     */
    public AsyncTask<Void, Void, AGTOperationResult<AGTOrganizationGroup>> CommitOrganizationGroupAsync( final AGTOrganizationGroup OrganizationGroup,  final Integer ContractVersion,  final String Signature) {
		return executeAsync(new IFunc<AGTOrganizationGroup>() {

			@Override
			public AGTOrganizationGroup Func() throws Exception {
				return CommitOrganizationGroup( OrganizationGroup,  ContractVersion, Signature);
			}
		});
	}
    
    
    /**
     * Uses a dedicated request type but reads the same "Organization" result as
     * CommitOrganization.
     */
    public AGTOrganization GetOrganization( final AGTGetOrganizationRequestData GetOrganizationReqData,  final Integer ContractVersion,  final String Signature) throws Exception 
	{
		WS_Profile __profile = new WS_Profile();
		return (AGTOrganization)
		execute(new AGTIWcfMethod() {
			public AGTExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                AGTExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if(__envelope.headerOut == null)
                	__headers = new ArrayList<Element>();
                    else
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(AGTHelper.convertToHeader(ContractVersion != null? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(AGTHelper.convertToHeader(Signature != null? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				// Registers the lookup request type so its fields serialize under the
				// data-contract namespace.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Agent", "GetOrganizationReqData", new AGTGetOrganizationRequestData().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AgentService", "GetOrganizationRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
				__info.name = "GetOrganizationReqData";
				__info.type = AGTGetOrganizationRequestData.class;
				__info.setValue(GetOrganizationReqData);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			@Override
			public Object ProcessResult(AGTExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// Null is returned when the response lacks an "Organization" element.
				return getResult(AGTOrganization.class, __result, "Organization", __envelope);
			}
}, "http://schemas.navitaire.com/WebServices/IAgentManager/GetOrganization", __profile);

    }
    
    /**
     * Async wrapper around GetOrganization.
     */
    public AsyncTask<Void, Void, AGTOperationResult<AGTOrganization>> GetOrganizationAsync( final AGTGetOrganizationRequestData GetOrganizationReqData,  final Integer ContractVersion,  final String Signature) {
		return executeAsync(new IFunc<AGTOrganization>() {

			@Override
			public AGTOrganization Func() throws Exception {
				return GetOrganization( GetOrganizationReqData,  ContractVersion,  Signature);
			}
		});
	}
    
    
    /**
     * Sends a group lookup request and reads the "OrganizationGroup" element.
     */
    public AGTOrganizationGroup GetOrganizationGroup( final AGTGetOrganizationGroupRequestData GetOrganizationGroupReqData,  final Integer ContractVersion,  final String Signature) throws Exception 
	{
		WS_Profile __profile = new WS_Profile();
		return (AGTOrganizationGroup)
		execute(new AGTIWcfMethod() {
			public AGTExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                AGTExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if(__envelope.headerOut == null)
                	__headers = new ArrayList<Element>();
                    else
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(AGTHelper.convertToHeader(ContractVersion != null? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(AGTHelper.convertToHeader(Signature != null? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				// Registers the group lookup request type for serialization.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Agent", "GetOrganizationGroupReqData", new AGTGetOrganizationGroupRequestData().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AgentService", "GetOrganizationGroupRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
				__info.name = "GetOrganizationGroupReqData";
				__info.type = AGTGetOrganizationGroupRequestData.class;
				__info.setValue(GetOrganizationGroupReqData);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			@Override
			public Object ProcessResult(AGTExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// Converts the found element to AGTOrganizationGroup, or returns null when it is
				// absent.
				return getResult(AGTOrganizationGroup.class, __result, "OrganizationGroup", __envelope);
			}
}, "http://schemas.navitaire.com/WebServices/IAgentManager/GetOrganizationGroup", __profile);

    }
    
    /**
     * Async wrapper around GetOrganizationGroup.
     */
    public AsyncTask<Void, Void, AGTOperationResult<AGTOrganizationGroup>> GetOrganizationGroupAsync( final AGTGetOrganizationGroupRequestData GetOrganizationGroupReqData,  final Integer ContractVersion,  final String Signature) {
		return executeAsync(new IFunc<AGTOrganizationGroup>() {

			@Override
			public AGTOrganizationGroup Func() throws Exception {
				return GetOrganizationGroup( GetOrganizationGroupReqData,  ContractVersion, Signature);
			}
		});
	}
    
    
    /**
     * Sends an AGTRole and reads back an AGTRole from the "Role" element.
     */
    public AGTRole CommitRole( final AGTRole Role,  final Integer ContractVersion,  final String Signature) throws Exception 
	{
		WS_Profile __profile = new WS_Profile();
		return (AGTRole)
		execute(new AGTIWcfMethod() {
			public AGTExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                AGTExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if(__envelope.headerOut == null)
                	__headers = new ArrayList<Element>();
                    else
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(AGTHelper.convertToHeader(ContractVersion != null? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(AGTHelper.convertToHeader(Signature != null? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				// Registers the role type under the data-contract namespace.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Agent", "Role", new AGTRole().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AgentService", "CommitRoleRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
				__info.name = "Role";
				__info.type = AGTRole.class;
				__info.setValue(Role);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			@Override
			public Object ProcessResult(AGTExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// Returns null if the response omits the "Role" element.
				return getResult(AGTRole.class, __result, "Role", __envelope);
			}
}, "http://schemas.navitaire.com/WebServices/IAgentManager/CommitRole", __profile);

    }
    
    /**
     * Async wrapper around CommitRole.
     */
    public AsyncTask<Void, Void, AGTOperationResult<AGTRole>> CommitRoleAsync( final AGTRole Role,  final Integer ContractVersion,  final String Signature) {
		return executeAsync(new IFunc<AGTRole>() {

			@Override
			public AGTRole Func() throws Exception {
				return CommitRole( Role,  ContractVersion, Signature);
			}
		});
	}
    
    
    /**
     * Sends a role lookup request and reads the "Role" element.
     */
    public AGTRole GetRole( final AGTGetRoleRequestData GetRoleReqData,  final Integer ContractVersion,  final String Signature) throws Exception 
	{
		WS_Profile __profile = new WS_Profile();
		return (AGTRole)
		execute(new AGTIWcfMethod() {
			public AGTExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                AGTExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if(__envelope.headerOut == null)
                	__headers = new ArrayList<Element>();
                    else
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(AGTHelper.convertToHeader(ContractVersion != null? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(AGTHelper.convertToHeader(Signature != null? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				// Registers the role lookup request type.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Agent", "GetRoleReqData", new AGTGetRoleRequestData().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AgentService", "GetRoleRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
				__info.name = "GetRoleReqData";
				__info.type = AGTGetRoleRequestData.class;
				__info.setValue(GetRoleReqData);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			@Override
			public Object ProcessResult(AGTExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// The same result handling as CommitRole.
				return getResult(AGTRole.class, __result, "Role", __envelope);
			}
}, "http://schemas.navitaire.com/WebServices/IAgentManager/GetRole", __profile);

    }
    
    /**
     * Async wrapper around GetRole.
     */
    public AsyncTask<Void, Void, AGTOperationResult<AGTRole>> GetRoleAsync( final AGTGetRoleRequestData GetRoleReqData,  final Integer ContractVersion,  final String Signature) {
		return executeAsync(new IFunc<AGTRole>() {

			@Override
			public AGTRole Func() throws Exception {
				return GetRole( GetRoleReqData,  ContractVersion, Signature);
			}
		});
	}
    
    
    /**
     * Takes no request object: the envelope gets only the two headers, and the result is read from
     * a "Roles" element.
     */
    public AGTArrayOfRole GetRoleList( final Integer ContractVersion,  final String Signature) throws Exception 
	{
		WS_Profile __profile = new WS_Profile();
		return (AGTArrayOfRole)
		execute(new AGTIWcfMethod() {
			public AGTExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                AGTExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if(__envelope.headerOut == null)
                	__headers = new ArrayList<Element>();
                    else
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(AGTHelper.convertToHeader(ContractVersion != null? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(AGTHelper.convertToHeader(Signature != null? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                // No mapping is added and setOutputSoapObject is not called, so the envelope's
                // output object keeps whatever createEnvelope left there.
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				return __envelope;
			}

			@Override
			public Object ProcessResult(AGTExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// Converts the "Roles" element to AGTArrayOfRole, or returns null when it is
				// absent.
				return getResult(AGTArrayOfRole.class, __result, "Roles", __envelope);
			}
}, "http://schemas.navitaire.com/WebServices/IAgentManager/GetRoleList", __profile);

    }
    
    /**
     * Async wrapper around GetRoleList.
     */
    public AsyncTask<Void, Void, AGTOperationResult<AGTArrayOfRole>> GetRoleListAsync( final Integer ContractVersion,  final String Signature) {
		return executeAsync(new IFunc<AGTArrayOfRole>() {

			@Override
			public AGTArrayOfRole Func() throws Exception {
				return GetRoleList(ContractVersion, Signature);
			}
		});
	}
    
    
    /**
     * The request type differs from the result type. It sends AGTOrganizationGroupVer2 in a
     * CommitOrganizationGroupRequestVer2 body and converts the "OrganizationGroup" response to
     * AGTOrganizationGroup.
     */
    public AGTOrganizationGroup CommitOrganizationGroupVer2( final AGTOrganizationGroupVer2 OrganizationGroupVer2,  final Integer ContractVersion,  final String Signature) throws Exception 
	{
		WS_Profile __profile = new WS_Profile();
		return (AGTOrganizationGroup)
		execute(new AGTIWcfMethod() {
			public AGTExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                AGTExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if(__envelope.headerOut == null)
                	__headers = new ArrayList<Element>();
                    else
						__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(AGTHelper.convertToHeader(ContractVersion != null? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(AGTHelper.convertToHeader(Signature != null? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
				// Registers the Ver2 request type. Its element name, OrganizationGroupVer2,
				// matches the body child set below.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Agent", "OrganizationGroupVer2", new AGTOrganizationGroupVer2().getClass());
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/AgentService", "CommitOrganizationGroupRequestVer2");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
				__info.name = "OrganizationGroupVer2";
				__info.type = AGTOrganizationGroupVer2.class;
				__info.setValue(OrganizationGroupVer2);
				__soapReq.addProperty(__info);
				return __envelope;
			}

			@Override
			public Object ProcessResult(AGTExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// The Ver2 request still yields the ordinary group type in the result.
				return getResult(AGTOrganizationGroup.class, __result, "OrganizationGroup", __envelope);
			}
}, "http://schemas.navitaire.com/WebServices/IAgentManager/CommitOrganizationGroupVer2", __profile);

    }
    
    /**
     * Async wrapper around CommitOrganizationGroupVer2.
     */
    public AsyncTask<Void, Void, AGTOperationResult<AGTOrganizationGroup>> CommitOrganizationGroupVer2Async( final AGTOrganizationGroupVer2 OrganizationGroupVer2,  final Integer ContractVersion,  final String Signature) {
		return executeAsync(new IFunc<AGTOrganizationGroup>() {

			@Override
			public AGTOrganizationGroup Func() throws Exception {
				return CommitOrganizationGroupVer2( OrganizationGroupVer2,  ContractVersion, Signature);
			}
		});
	}
    
    
	
	/**
	 * Contract between execute and each operation. CreateSoapEnvelope runs once before the send,
	 * and ProcessResult runs only after a response that is not a SoapFault.
	 */
	interface AGTIWcfMethod
	{
		AGTExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
		Object ProcessResult(AGTExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
	}

	/**
	 * The order matters. The transport and its debug flag come first, so the dumps are captured.
	 * The envelope is built outside the try, so a failure while building skips the send and the
	 * logging. The response is inspected only after the send returns normally; an exception from
	 * sendRequest propagates after the finally block logs.
	 */
	protected Object execute(AGTIWcfMethod wcfMethod, String methodName, WS_Profile profile) throws Exception
	{
		Transport __httpTransport = this.createTransport();
		__httpTransport.debug = this.enableLogging;

		AGTExtendedSoapSerializationEnvelope __envelope = wcfMethod.CreateSoapEnvelope();

		try
		{
			sendRequest(methodName, __envelope, __httpTransport, profile);
		}
		finally
		{
			// Logs in the finally block, so dumps from a failed send are still written when
			// logging is on.
			if (__httpTransport.debug)
			{
				if (__httpTransport.requestDump != null)
					Log.i("requestDump", __httpTransport.requestDump);

				if (__httpTransport.responseDump != null)
					Log.i("responseDump", __httpTransport.responseDump);
			}
		}

		// bodyIn holds whatever the transport parsed from the response body; the list returned by
		// sendRequest is not used.
		Object __retObj = __envelope.bodyIn;
		// A fault short-circuits ProcessResult, so no operation ever converts a fault body as a
		// result.
		if (__retObj instanceof SoapFault)
		{
			SoapFault __fault = (SoapFault) __retObj;
			throw this.convertToException(__fault, __envelope);
		}
		else
		{
			return wcfMethod.ProcessResult(__envelope, __retObj);
		}
	}
	
	/**
	 * Only the fault string becomes the message; the fault code and detail are not carried into
	 * the returned Exception.
	 */
	Exception convertToException(SoapFault fault, AGTExtendedSoapSerializationEnvelope envelope)
	{
		return new Exception(fault.faultstring);
	}

	/**
	 * Runs func on the AsyncTask worker thread and reports on the UI thread. Starting fires before
	 * the work and Completed after it, each exactly once unless the task is cancelled, in which
	 * case AsyncTask skips onPostExecute. callback must be non-null.
	 */
	protected <T> AsyncTask<Void, Void, AGTOperationResult<T>> executeAsync(final IFunc<T> func)
	{

		AsyncTask<Void, Void, AGTOperationResult<T>> runner = new AsyncTask<Void, Void, AGTOperationResult<T>>() {
			protected void onPreExecute() {
				callback.Starting();
			}

			@Override
			protected AGTOperationResult<T> doInBackground(Void... params) {
				AGTOperationResult<T> result = new AGTOperationResult<T>();
				try {
					// On success Exception stays unset; on failure Result stays unset. So exactly
					// one field carries the outcome, except for void operations, where both stay
					// null on success.
					result.Result = func.Func();
				} catch (Exception ex) {
					// The stack trace is printed as well as stored, so failures show in the log
					// even if the callback ignores them.
					ex.printStackTrace();
					result.Exception = ex;
				}
				return result;
			}

			@Override
			protected void onPostExecute(AGTOperationResult<T> result) {
				callback.Completed(result);
			}
		};

		// AsyncTask.execute must be called from the main thread. On current Android it queues
		// tasks on one shared serial executor, so concurrent Async calls run one after another.
		return runner.execute();
	}
	
	
    


}
