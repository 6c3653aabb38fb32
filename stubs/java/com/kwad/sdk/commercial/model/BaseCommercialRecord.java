// Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: the base of its statistics records; no ad SDK runs here.
package com.kwad.sdk.commercial.model;

public class BaseCommercialRecord {
}
