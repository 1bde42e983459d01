package d2;

/** Measurement SDK: told each event the app logs (origin, name, parameters). */
public interface X1_2 {
    void u(String origin, String name, android.os.Bundle params);
}
