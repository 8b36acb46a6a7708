package unnamed

/** A secret key (nsec) was given where a public key is expected; it is refused, not decoded further. */
class SecretKeyInputException : IllegalArgumentException()
