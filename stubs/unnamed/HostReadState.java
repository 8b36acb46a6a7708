// Stand-in: the URL detector's domain-name reader states (bundled library code) under the renamed name HostReadState.
package unnamed;

public enum HostReadState {
    ValidDomainName,
    InvalidDomainName,
    ReadUserPass,
    ReadPort,
    ReadPath,
    ReadFragment,
    ReadQueryString
}
