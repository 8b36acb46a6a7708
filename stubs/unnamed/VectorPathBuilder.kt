// Stand-in: Compose's vector PathBuilder under the name VectorPathBuilder (bundled library code); the one implementation is PathBuilder.
package unnamed

typealias VectorPathBuilder = PathBuilder
