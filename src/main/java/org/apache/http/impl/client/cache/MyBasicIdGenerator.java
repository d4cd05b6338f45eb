package org.apache.http.impl.client.cache;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class MyBasicIdGenerator extends BasicIdGenerator
{
	 // The base class keeps its own copy private; this one is found the same way.
	 private final String hostname = localHostname();

	 private static String localHostname() {
	        try {
	            return InetAddress.getLocalHost().getHostName();
	        } catch (UnknownHostException e) {
	            return "localhost";
	        }
	 }
	
	 @Override
	 public synchronized void generate(StringBuilder buffer) {
	        // Appends only the hostname field, so repeated calls add identical text.
	        buffer.append(hostname);
	    }
	

}
