/*
 * Deprecated abstract base that adds no members to Target.
 */
package app.request;

@Deprecated
public abstract class ResourceTarget<ResourceT> implements Target<ResourceT> {}
