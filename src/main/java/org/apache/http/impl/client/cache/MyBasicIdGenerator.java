package org.apache.http.impl.client.cache;

public class MyBasicIdGenerator extends BasicIdGenerator
{
	
	 @Override
	 public synchronized void generate(StringBuilder buffer) {
	        // Appends only the hostname field, so repeated calls add identical text.
	        buffer.append(hostname);
	    }
	

}
