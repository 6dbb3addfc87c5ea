// Stand-in for Volley's request callbacks: the response and the error listener.
package y4;

public class q_2 {
    public interface b_2 {
        void a(Object response);
    }

    public interface a_2 {
        void a(u_2 error);
    }
}
