// Stand-in for the OpenFeint service's delegate, which the game subclasses to hear of the
// service's events; this stand-in sends none.
package com.openfeint.api;

public abstract class OpenFeintDelegate {
}
