package H0;

/** WorkManager's tracer (Configuration.tracer). work-runtime 2.7.1 traces nothing, so it holds nothing. */
public final class B_2 {
}
