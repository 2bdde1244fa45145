/*
 * Marker interface that declares no methods and so adds no behavior.
 */
package com.cydator.sdk;

public interface IPlugin {
}
