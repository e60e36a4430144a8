package app.auth;

/** Makes new message instances; the lite schema that ProtoSchemaLoader falls back to. */
public class InstanceSchema {
}
